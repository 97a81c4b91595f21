/*
 * Turns each received string into a SystemEnum constant by name and emits it to the wrapped
 * collector.
 */
package viewmodel

import core.models.enumClasses.SystemEnum
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelSystemCollector(
	private val collector: FlowCollector<SystemEnum>
) : FlowCollector<String> {
	override suspend fun emit(value: String) {
		// A blank value falls back to "Norma"
		collector.emit(SystemEnum.valueOf(value.takeUnless { it.isBlank() } ?: "Norma"))
	}
}
