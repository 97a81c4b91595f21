/*
 * Converts each incoming string to an EncodingEnum constant and passes it to the wrapped
 * collector.
 */
package viewmodel

import core.models.enumClasses.EncodingEnum
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelEncodingCollector(private val collector: FlowCollector<EncodingEnum>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A blank string falls back to UTF_8, and any other name that matches no constant makes
        // valueOf throw.
        collector.emit(EncodingEnum.valueOf(value.ifBlank { "UTF_8" }))
    }
}
