/*
 * Maps a string flow to SystemEnum values without buffering or changing context.
 */
package viewmodel

import core.models.enumClasses.SystemEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<String>.mapToSystemEnum(): Flow<SystemEnum> = object : Flow<SystemEnum> {
	override suspend fun collect(collector: FlowCollector<SystemEnum>) {
		// Each collect re-collects the source, routing every string through a fresh collector.
		this@mapToSystemEnum.collect(HomeViewModelSystemCollector(collector))
	}
}
