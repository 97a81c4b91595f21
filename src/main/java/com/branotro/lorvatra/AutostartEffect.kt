/*
 * Waits until the autostart setting is known and connects if it is enabled. It then launches
 * update observation on the IO dispatcher in the caller's scope, passing along the dialog and open
 * states.
 */
package com.branotro.lorvatra

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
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

/**
 * Runs AutostartEffect and hands the update check's result to onChecked once it is known.
 */
suspend fun checkForUpdates(homeViewModel: HomeViewModel, onChecked: (Boolean) -> Unit) {
    val showUpdateDialog = mutableStateOf(false)
    coroutineScope { AutostartEffect(homeViewModel, showUpdateDialog, mutableStateOf(false))(this) }
    onChecked(showUpdateDialog.value)
}

/**
 * Sets the dialog flag from checkVersion and shows the window.
 */
suspend fun observeUpdates(showUpdateDialog: MutableState<Boolean>, isOpen: MutableState<Boolean>) {
    showUpdateDialog.value = checkVersion()
    isOpen.value = true
}
