/*
 * Exposes a Licence flow as a Boolean flow, filtering each value through LicenceVerifyCollector
 * every time it is collected.
 */
package viewmodel

import core.models.Licence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LicenceVerifyFlow(private val source: Flow<Licence?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LicenceVerifyCollector(collector))
    }
}
