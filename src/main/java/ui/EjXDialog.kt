/*
 * Shows a dialog whose two range fields live in HomeViewModel's ejXFrom and ejXTo, so the typed
 * text is held by the view model rather than by the composable. Confirming formats both values and
 * sends them as a single command through executeCommand, then hides the dialog by clearing
 * showEjXDialog. Cancelling hides it and clears both fields, while dismissing only hides it and
 * keeps what was typed.
 */
package ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.CustomAlertDialog
import components.TransparentButton
import viewmodel.HomeViewModel

// Dialog for entering an EjX range, with confirm and cancel buttons.
@Composable
fun EjXDialog(homeViewModel: HomeViewModel) {
    CustomAlertDialog(
        onDismissRequest = { homeViewModel.showEjXDialog = false },
        confirmButton = {
            TransparentButton({
                // Each value is zero-padded to four digits, so typing 7 and 120 sends the command
                // x/J/0007/0120/. An empty field sends nothing and leaves the dialog open.
                val fromPart = "%04d".format(homeViewModel.ejXFrom.toIntOrNull() ?: return@TransparentButton)
                val toPart = "%04d".format(homeViewModel.ejXTo.toIntOrNull() ?: return@TransparentButton)
                // The fields are not cleared on confirm, so the last range shows again the next
                // time the dialog opens.
                homeViewModel.executeCommand("x/J/${fromPart}/${toPart}/")
                homeViewModel.showEjXDialog = false
            }) {
                Text("Ejectar")
            }
        },
        resetButton = {
            TransparentButton({
                // Unlike onDismissRequest, cancelling also empties both fields.
                homeViewModel.showEjXDialog = false
                homeViewModel.ejXFrom = ""
                homeViewModel.ejXTo = ""
            }) {
                Text("Cancelar")
            }
        },
        modifier = Modifier.width(IntrinsicSize.Min),
        title = {
            Text("Ejectar notas")
        },
        text = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One field for the start and one for the end of the range
                for (i in 0..1) {
                    // The loop index picks the view-model field that this text field reads and
                    // writes: 0 is the start and 1 is the end.
                    val value = if (i == 0) homeViewModel.ejXFrom else homeViewModel.ejXTo
                    // Edits longer than four characters, or with anything but digits, are
                    // dropped and the old value stays, so typing "12a" leaves "12". An empty
                    // string is accepted so the field can be cleared.
                    OutlinedTextField(
                        value = value,
                        onValueChange = {
                            if (it.length <= 4 && it.all { c -> c in '0'..'9' }) {
                                if (i == 0) {
                                    homeViewModel.ejXFrom = it
                                } else {
                                    homeViewModel.ejXTo = it
                                }
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        prefix = {
                            Text(
                                if (i == 0) "De:" else "Hasta:"
                            )
                        },
                        textStyle = TextStyle.Default.merge(
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        ),
                    )
                }
            }
        }
    )
}
