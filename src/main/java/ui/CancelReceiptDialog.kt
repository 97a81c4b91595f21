/*
 * Shows a dialog where the user types a receipt number and confirms it to send a cancel command
 * through HomeViewModel, which holds both the typed text and whether the dialog is shown. The text
 * field writes into the view model, the confirm button reads from it to build the command, and
 * either button or an outside dismissal hides the dialog.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.Icon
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

/**
 * Keeps no local state: the typed number and the dialog's visibility both live in homeViewModel,
 * so they survive recomposition.
 */
@Composable
fun CancelReceiptDialog(homeViewModel: HomeViewModel) {
    // Tapping outside only hides the dialog and leaves cancelReceiptNo as typed, unlike the
    // dismiss button, which also clears it.
    CustomAlertDialog(
        modifier = Modifier.width(IntrinsicSize.Max),
        onDismissRequest = {
            homeViewModel.setShowCancelReceiptDialog(false)
        },
        confirmButton = {
            TransparentButton(
                onClick = {
                    if (homeViewModel.cancelReceiptNo.isNotBlank()) {
                        // Cancel command for the receipt number, zero-padded to 8 digits
                        homeViewModel.executeCommand("X/1/%08d/".format(homeViewModel.cancelReceiptNo.toInt()))
                        // An entry of 42 is sent above as X/1/00000042/. The dialog then closes,
                        // but cancelReceiptNo is not reset here; only the dismiss button clears
                        // it.
                        homeViewModel.setShowCancelReceiptDialog(false)
                    }
                },
                iconContent = { Icon(Icons.Default.Logout, null) })
        },
        dismissButton = {
            TransparentButton(
                onClick = {
                    homeViewModel.setShowCancelReceiptDialog(false)
                    homeViewModel.setCancelReceiptNo("")
                },
                iconContent = { Icon(Icons.Default.Logout, null) })
        },
        icon = { Icon(Icons.Default.Delete, null) },
        title = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The field always shows the view model's text, so a keystroke that fails the
                // check below leaves the displayed value unchanged.
                OutlinedTextField(
                    value = homeViewModel.cancelReceiptNo,
                    onValueChange = {
                        // VALIDASI: Harus digit dan max 8 huruf
                        if (it.length <= 8 && it.all { c -> c in '0'..'9' }) {
                            // Only text of at most eight digits, which parses as an Int, gets
                            // here, so the later toInt() call cannot overflow, since any
                            // eight-digit number is below Int.MAX_VALUE. The empty string is also
                            // accepted so the field can be cleared.
                            homeViewModel.setCancelReceiptNo(it)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    textStyle = TextStyle(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
                    prefix = { Text("#") },

                    )

            }

        },
    )
}
