/*
 * Sends a tray notification for the newest log entry, but only when that entry is an error and its
 * message differs from the entry before it. Each send is a copy of the shared notification with
 * its title and message replaced.
 */
package com.branotro.lorvatra

import androidx.compose.ui.window.Notification
import androidx.compose.ui.window.TrayState
import core.models.sealedClasses.Logcat
import viewmodel.HomeViewModel

class ErrorTrayNotifier(
    private val homeViewModel: HomeViewModel,
    private val notification: Notification,
    private val trayState: TrayState
) {

    suspend operator fun invoke() {
        val lastIndex = homeViewModel.log.lastIndex
        if (lastIndex < 0) return
        val entry = homeViewModel.log.lastOrNull() as? Logcat.Error ?: return
        // Don't notify again for a message identical to the previous log entry
        if (lastIndex > 0) {
            val previous = homeViewModel.log[lastIndex - 1]
            if (previous.message == entry.message) return
        }

        // The separator appears only when an error value exists. For example, message "Timeout"
        // with a null error yields just "Timeout".
        val errorText = entry.error?.let { " - " } ?: ""
        val message = "${entry.message}$errorText${entry.error ?: ""}"
        trayState.sendNotification(notification.copy(title = "Error", message = message))
    }
}

suspend fun forwardLog(homeViewModel: HomeViewModel, notification: Notification, trayState: TrayState) =
    ErrorTrayNotifier(homeViewModel, notification, trayState)()
