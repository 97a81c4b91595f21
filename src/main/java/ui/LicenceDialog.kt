/*
 * Builds the licence entry dialog, prefilled from the given licence data. It keeps its two inputs
 * in saveable state, derives an error flag from each, and sends them to the view model only when
 * both pass.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import components.CustomAlertDialog
import components.TransparentButton
import lorvatra.composeapp.generated.resources.*
import core.models.Licence
import org.jetbrains.compose.resources.stringResource
import viewmodel.HomeViewModel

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
        onDismissRequest = {},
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
        confirmButton = @Composable {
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
        text = {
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
