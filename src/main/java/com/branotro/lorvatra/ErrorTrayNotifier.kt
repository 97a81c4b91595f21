/*
 * Sends a tray notification for the newest log entry, but only when that entry is an error and its
 * message differs from the entry before it. The shared notification reference is reused: its title
 * and message are replaced before each send.
 */
package com.branotro.lorvatra

import androidx.compose.ui.window.Notification
import androidx.compose.ui.window.TrayState
import core.models.sealedClasses.Logcat
import kotlin.jvm.internal.Ref
import viewmodel.HomeViewModel

class ErrorTrayNotifier(
    private val homeViewModel: HomeViewModel,
    private val notification: Ref.ObjectRef<Notification?>,
    private val trayState: TrayState
) {

    suspend operator fun invoke() {
        val lastIndex = homeViewModel.log.lastIndex
        if (lastIndex < 0) return
        val src = homeViewModel.log.lastOrNull() as? Logcat.Error ?: return
        // Don't notify again for a message identical to the previous log entry
        if (lastIndex > 0) {
            val previous = homeViewModel.log[lastIndex - 1]
            if (previous.message == src.message) return
        }

        // The separator appears only when an error value exists. For example, message "Timeout"
        // with a null error yields just "Timeout".
        val errorText = src.error?.let { " - " } ?: ""
        val message = "${src.message}$errorText${src.error ?: ""}"
        // Requires the reference to already hold a notification. The copy is stored back, so the
        // reference keeps the latest text.
        notification.element = notification.element!!.copy(title = "Error", message = message)
        trayState.sendNotification(notification.element!!)
    }
}

suspend fun forwardLog(homeViewModel: HomeViewModel, notification: Notification, trayState: TrayState) =
    ErrorTrayNotifier(homeViewModel, Ref.ObjectRef<Notification?>().apply { element = notification }, trayState)()
