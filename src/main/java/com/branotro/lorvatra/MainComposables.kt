/*
 * Builds the desktop application's root: a tray icon and one fixed-size window whose visibility is
 * held in a single saveable flag. A Koin-supplied HomeViewModel feeds two launched effects. One
 * runs once at start to check for updates. The other reruns whenever the view model's log changes
 * size and passes the log on with the notification and tray state. Closing the window only clears
 * the flag, so the process stays alive in the tray, and only the tray menu item calls
 * exitApplication.
 */
package com.branotro.lorvatra

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.rememberNotification
import androidx.compose.ui.window.rememberTrayState
import androidx.compose.ui.window.rememberWindowState
import org.jetbrains.compose.resources.painterResource
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.ic_branotro_icon
import org.koin.compose.koinInject
import theme.LorvaTraTheme
import viewmodel.HomeViewModel

object MainComposables {

    /**
     * The window state is remembered here, outside the if, so its size survives the window being
     * hidden and shown again.
     */
    val mainApp: @Composable ApplicationScope.() -> Unit = {
        val viewModel = koinInject<HomeViewModel>()
        val state = rememberWindowState(size = DpSize(1065.dp, 630.dp))
        val trayState = rememberTrayState()
        val notification =
            rememberNotification(
                title = "LorvaTra",
                message = "Notification"
            )

        var isOpen by rememberSaveable { mutableStateOf(true) }
        val showUpdateDialog = rememberSaveable { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            checkForUpdates(viewModel) { show ->
                showUpdateDialog.value = show
                // The callback sets isOpen whatever the result, so the window reappears even if
                // the user closed it to the tray before the check finished.
                isOpen = true
            }
        }
        LaunchedEffect(Unit) {
            // A second start leaves bringToFront.lock behind: show the window again.
            watchBringToFront { isOpen = true }
        }
        LaunchedEffect(viewModel.log.size) {
            // Keyed on log.size, this reruns only when the entry count changes; an edit that keeps
            // the count equal does not restart it.
            forwardLog(viewModel, notification, trayState)
        }
        Tray(
            icon = painterResource(Res.drawable.ic_branotro_icon),
            state = trayState,
            onAction = { isOpen = true },
            menu = { Item("Sair", onClick = ::exitApplication) }
        )


        if (isOpen) {
            // Composed only while isOpen is true; closing it just flips the flag, and the tray
            // action sets it again.
            Window(
                onCloseRequest = { isOpen = false },
                state = state,
                title = "LorvaTra Version ${System.getProperty("lorvaTraVersion")}",
                icon = painterResource(Res.drawable.ic_branotro_icon),
                resizable = false
            ) {

                // Dark mode follows the system setting, read again on each recomposition.
                LorvaTraTheme(darkTheme = isSystemInDarkTheme()) {
                    Surface {
                        showUpdateDialogContent(show = showUpdateDialog,viewModel)
                    }
                }

            }
        }
    }


    internal val windowLambda: @Composable (() -> Unit) = {

    }

    internal val notificationLambda: @Composable (() -> Unit) = {

    }
}
