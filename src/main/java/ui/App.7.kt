/*
 * Builds the root screen of a Compose Material 3 desktop app and its licence entry dialog. App
 * collects HomeViewModel's state flow and two error messages. It always draws the menu, draws
 * directory contents once a directory is set, and shows an error dialog whenever a message is
 * non-null. When the state requests the licence dialog and licence data exists, LicenceDialog
 * opens prefilled from that data. It keeps its two inputs in saveable state, derives an error flag
 * from each, and sends them to the view model only when both pass.
 */
package ui

import androidx.compose.desktop.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import components.CustomAlertDialog
import components.TransparentButton
import composeapp.generated.resources.*
import core.models.Licence
import org.jetbrains.compose.resources.stringResource
import viewmodel.HomeViewModel

@Composable
@Preview
fun App() = MaterialTheme(colorScheme = colorScheme) {


    val viewModel: HomeViewModel = viewModel()
    // Both messages are read through property delegation, so a non-null value opens the matching
    // dialog further down in this function.
    val fileSelectErrorMessage by rememberDismissableMessage(viewModel.fileSelectErrorMessage)
    val backupErrorMessage by rememberDismissableMessage(viewModel.backupErrorMessage)
    // collectAsState subscribes to the view model's state flow, and every new emission recomposes
    // App with the fresh homeState.
    val state by viewModel.state.collectAsState()

    val currentDirectory = state.homeState.currentDirectory
    val isLicence = state.homeState.isLicence

    if (state.homeState.showDeleteConfirmationDialog) {
     //TODO: DELETE MESSAGE
    }

    // The dialog appears only when the flag is set and isLicence is non-null; otherwise the flag
    // alone shows nothing.
    if (state.homeState.showLicenceDialog) {
        // The stored data's serial and licence fields become the dialog's initial serial and
        // signature.
        isLicence?.let { LicenceDialog(viewModel, true,Licence(1,it.serial,it.licence)) }
    }
    // The menu is always composed, and DirectoryContent is added only after currentDirectory
    // becomes non-null, filling the remaining space.
    Column(Modifier.fillMaxWidth()){
        AppMenu(viewModel)
        currentDirectory?.let{
            Box(Modifier.fillMaxSize()){
                DirectoryContent(viewModel, it)
            }
        }
    }

    // The same message text serves as both title and body, and the body sits in a
    // SelectionContainer so the text can be selected.
    if (fileSelectErrorMessage != null) {
        CustomAlertDialog(
            title = AnnotatedString(fileSelectErrorMessage.toString()),
            onDismiss =dismiss1,
            dialogAction = appLambda_1128010987(),
            dialogContent = {
                SelectionContainer(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 24.dp)) {
                    Column(
                        Modifier.fillMaxWidth(),
                        Arrangement.Center,
                        Alignment.CenterHorizontally
                    ) {
                        Text(fileSelectErrorMessage.toString(), color = Color.White)
                    }

                }
            }
        )
    }
    // Mirrors the file-select dialog above, but with backupErrorMessage and its own dismiss
    // handler and action.
    if (backupErrorMessage != null) {
        CustomAlertDialog(
            title = AnnotatedString(backupErrorMessage.toString()),
            onDismiss = dismiss,
            dialogAction = appLambda_1494999534(),
            dialogContent = {
                SelectionContainer(Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 24.dp)) {
                    Column(
                        Modifier.fillMaxWidth(),
                        Arrangement.Center,
                        Alignment.CenterHorizontally
                    ) {
                        Text(
                            backupErrorMessage.toString(), color = Color.White
                        )
                    }
                }
            }
        )
    }

}
@Composable
fun LicenceDialog(homeViewModel: HomeViewModel, cancelable: Boolean, licence: Licence){
    // TextFieldValue.Saver keeps both text and cursor selection across recomposition. Because
    // there is no key, later changes to licence do not reset what the user typed.
    var serial by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(licence.serial))
    }
    var signature by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(licence.signature))
    }

    // A serial is valid only when it is exactly 11 characters long
    val serialNumErrorState by remember(serial) {
        mutableStateOf(serial.text.isBlank() || serial.text.length != 11 )
    }

    // Keyed only on blankness, so the state is rebuilt only when the field switches between blank
    // and non-blank. Going from "a" to "ab" keeps the same false value.
    val signatureErrorState by remember(signature.text.isBlank()) {
        mutableStateOf(signature.text.isBlank())
    }

    // The empty onDismiss and the disabled outside-click and back-press dismissal mean the dialog
    // closes only when the view model's flag changes.
    CustomAlertDialog(
        onDismiss = {},
        modifier = Modifier.width(IntrinsicSize.Max),
        properties = DialogProperties(dismissOnClickOutside = false, dismissOnBackPress = false),
        dismissButton = if (cancelable) null else {
            @Composable {
                TransparentButton(
                    { homeViewModel.setShowLicenceDialog(false) }
                )
                { Text(stringResource(Res.string.cancel)) }
            }
        },
        dialogAction = @Composable {
            TransparentButton(
                onClick = {
                    if (!serialNumErrorState && !signatureErrorState) {
                        // If either flag is set, the click does nothing; the fields' error
                        // outlines are the only feedback.
                        homeViewModel.saveLicense(serial.text, signature.text)
                    }

                },
            ) {
                Text(stringResource(Res.string.confirm))
            }
        },
        title = { Text(stringResource(Res.string.enter_serial_number)) },
        dialogContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                (1..2).forEach { index ->
                    OutlinedTextField(
                        value = if (index == 1) serial else signature,
                        isError = if (index == 1) serialNumErrorState else signatureErrorState,
                        onValueChange = {
                            if (index == 1) {
                                // Replacing the state value triggers the remember blocks above, so
                                // the error flags follow each keystroke.
                                serial = it
                            } else {
                                signature = it
                            }
                        },
                        label = {
                            when (index) {
                                1 -> Text(stringResource(Res.string.serial_number))
                                2 -> Text(stringResource(Res.string.signature))
                                else -> {}
                            }
                        },
                        supportingText = {
                            when (index) {
                                // When there is no error, an empty string resource is still
                                // rendered, so a supporting line exists in both states.
                                1 -> if (serialNumErrorState) Text(stringResource(Res.string.invalid_serial_number))
                                else Text(stringResource(Res.string.empty))

                                // The signature field's supporting text follows the same rule,
                                // using signatureErrorState.
                                2 -> if (signatureErrorState) Text(stringResource(Res.string.invalid_signature))
                                else Text(stringResource(Res.string.empty))

                                else -> {}
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)
                    )
                }
            }
        }
    )
}
