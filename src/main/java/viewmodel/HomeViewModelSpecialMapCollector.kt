/*
 * Turns each received string into a SystemEnum constant by name and emits it to the wrapped
 * collector.
 */
package viewmodel

import core.models.enumClasses.SystemEnum
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelSpecialMapCollector<T>(
	private val thisUnsafeFlow: FlowCollector<SystemEnum>
) : FlowCollector<String> {
	override suspend fun emit(it: String) {
		// A blank value falls back to "Norma"
		val se = SystemEnum.valueOf(it.takeUnless { it.isBlank() } ?: "Norma")
		thisUnsafeFlow.emit(se)
	}
}
