/*
 * Waits until the autostart setting is known and connects if it is enabled. It then launches
 * update observation on the IO dispatcher in the caller's scope, passing along the dialog and open
 * states.
 */
package com.branotro.lorvatra

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

class AutostartEffect(
    private val homeViewModel: HomeViewModel,
    private val showUpdateDialog: MutableState<Boolean>,
    private val isOpen: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until a non-null value arrives, so connect never runs against a setting that
        // has not loaded yet.
        val autoConnect = homeViewModel.autoStart.first { it != null }
        if (autoConnect == true) {
            homeViewModel.connect()
        }

        scope.launch(Dispatchers.IO) {
            observeUpdates(showUpdateDialog, isOpen)
        }
    }
}
