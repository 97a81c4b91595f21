/*
 * The app's dialog: material3's AlertDialog with the slots its callers name. The reset and dismiss
 * buttons, when given, share the dismiss slot, reset first.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * Every slot except dismissButton goes straight to material3's AlertDialog under the same name.
 * The parameters are in a different order here than in AlertDialog, so a positional call written
 * for one does not fit the other.
 */
@Composable
fun CustomAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    resetButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(),
    text: (@Composable () -> Unit)? = null
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = if (dismissButton == null && resetButton == null) null else {
            {
                // This Row is built only when at least one of reset or dismiss is given. With both
                // null, AlertDialog gets null and draws no dismiss slot. With only one given, the
                // Row holds just that button.
                Row {
                    // Row places children from start to end, so the reset button sits before the
                    // dismiss button.
                    resetButton?.invoke()
                    dismissButton?.invoke()
                }
            }
        },
        icon = icon,
        title = title,
        text = text,
        properties = properties
    )
}
