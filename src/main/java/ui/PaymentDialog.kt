/*
 * PaymentDialog sends its action back to the HomeViewModel through unblockEcr: it builds a
 * command string from the tapped button and a local 0/1 flag, then passes it to unblockEcr.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import components.CustomAlertDialog
import viewmodel.HomeViewModel

// Payment choice dialog; the checkbox sets the preloaded flag (0/1) that is sent with each ECR command.
@Composable
fun PaymentDialog(
    homeViewModel: HomeViewModel,
) {
    // preloaded is remembered inside PaymentDialog, which is composed only while showPaymentDialog
    // is true, so it starts again at 0 each time the dialog reopens.
    val preloaded = remember { mutableStateOf(0) }
    // DialogProperties(true, true) lets both back press and an outside tap dismiss the dialog, and
    // both only call setShowPaymentDialog(false); the confirm and dismiss slots are empty, so the
    // buttons in text are the only actions.
    CustomAlertDialog(
        onDismissRequest = { homeViewModel.setShowPaymentDialog(false) },
        properties = DialogProperties(true, true),
        text = {

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "Προφορτωμένη",
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                    // The toggle flips an Int rather than a Boolean so the value can be joined
                    // straight into the command text.
                    Checkbox(
                        checked = preloaded.value == 1,
                        onCheckedChange = { preloaded.value = if (preloaded.value == 0) 1 else 0 }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // The three buttons share one template and differ only in the fourth
                    // slash-separated field (1, 2, 3); with the box ticked, this one sends
                    // "G/0.00//1/1/".
                    Button(
                        onClick = {
                            homeViewModel.unblockEcr("G/0.00//1/"+preloaded.value+"/")

                        },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(4.dp)) {
                        Text(text = "Ερμής")
                    }
                    Button(
                        onClick = {
                            homeViewModel.unblockEcr("G/0.00//2/"+preloaded.value+"/")

                        },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(4.dp)) {
                        Text(text = "Wall")
                    }
                    Button(
                        onClick = {
                            homeViewModel.unblockEcr("G/0.00//3/"+preloaded.value+"/")

                        },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(4.dp)) {
                        Text(text = "Κόντο")
                    }
                }
                // This command uses a different template with no preloaded field, so the checkbox
                // does not change what this button sends.
                Button(
                    onClick = {
                        homeViewModel.unblockEcr("5/1/0.00///")

                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp)) {
                    Text(text = "Χωρίς κάρτα")
                }
            }
        },
        confirmButton = {},
        dismissButton = {}
    )
}
