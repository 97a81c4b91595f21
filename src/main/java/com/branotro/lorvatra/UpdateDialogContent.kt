/*
 * Always renders the main App screen, and shows an update dialog while showUpdateDialog is true.
 * Dismissing hides the dialog at once, while confirming downloads the latest build first.
 */
package com.branotro.lorvatra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import ui.App
import viewmodel.HomeViewModel

class UpdateDialogContent(private val showUpdateDialog: MutableState<Boolean>, private val homeViewModel: HomeViewModel) {

    @Composable
    operator fun invoke() {
        val scope = rememberCoroutineScope()
        if (showUpdateDialog.value) {
            UpdateAvailableDialog(dismiss = {
                showUpdateDialog.value = false
            }, download = {
                scope.launch {
                    // The dialog stays visible until this call returns, because the flag is
                    // cleared only afterwards.
                    downloadLatest()
                    showUpdateDialog.value = false
                }
            })
        }

        App(homeViewModel)
    }
}

@Composable
fun showUpdateDialogContent(show: MutableState<Boolean>, homeViewModel: HomeViewModel) =
    UpdateDialogContent(show, homeViewModel)()
