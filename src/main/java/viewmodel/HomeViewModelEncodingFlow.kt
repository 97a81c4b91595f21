/*
 * Exposes a String flow as an EncodingEnum flow, converting each value through
 * HomeViewModelEncodingCollector as the source is collected.
 */
package viewmodel

import core.models.enumClasses.EncodingEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelEncodingFlow(private val source: Flow<String>) :
    Flow<EncodingEnum> {
    override suspend fun collect(collector: FlowCollector<EncodingEnum>) {
        // Nothing runs until collect is called, and each call collects the source again.
        source.collect(HomeViewModelEncodingCollector(collector))
    }
}
