/*
 * MainView shows one of two whole screens, chosen by the HomeViewModel's showActivation flag: an
 * activation form, or a dark main screen with a menu row. On the main screen, further view model
 * flags decide whether the message dialog, the payment dialog and the loader appear. The
 * activation form and PaymentDialog send their actions back to the same view model through
 * checkActivation and unblockEcr. PaymentDialog builds a command string from the tapped button and
 * a local 0/1 flag, then passes it to unblockEcr.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import components.CustomAlertDialog
import org.jetbrains.compose.ui.tooling.preview.Preview
import viewmodel.HomeViewModel

@Preview
@Composable
fun MainView() {
    // remember keeps one HomeViewModel across recompositions, so every flag read below comes from
    // the same instance; a new one is made only if MainView leaves composition and returns.
    val homeViewModel: HomeViewModel = remember { HomeViewModel() }

    MaterialTheme {
        when (homeViewModel.showActivation) {
            false -> {
                Box(
                    modifier = Modifier.fillMaxSize().background(color = Color(51, 51, 51))
                ) {
                    Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, top = 10.dp)) {
                        Menu(homeViewModel)
                    }

                    // Box draws later children above earlier ones, so whatever these conditions
                    // add sits over the menu row, and the loader, composed last, is on top of
                    // everything else in the Box.
                    if (homeViewModel.showMessageDialog)
                        MessageDialog(homeViewModel)

                    if (homeViewModel.showPaymentDialog)
                        PaymentDialog(homeViewModel)
                    if (homeViewModel.showSpinner)
                        CustomLoader()
                }
            }

            true -> {
                // The three spacers have equal 0.4f weights, so leftover height is split into
                // three equal gaps around the text field and the button.
                Column(modifier = Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                    Spacer(modifier = Modifier.weight(0.4f))
                    CustomTextField(homeViewModel = homeViewModel)
                    Spacer(modifier = Modifier.weight(0.4f))
                    val shape = RoundedCornerShape(2.dp)
                    // The button is always enabled; a press only calls checkActivation, and the
                    // input it works on is held in the view model that CustomTextField also
                    // receives.
                    Button(
                        onClick = {

                            homeViewModel.checkActivation()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = shape,
                        enabled = true) {
                        Text(text = "ΔΗΜΙΟΥΡΓΙΑ")
                    }
                    Spacer(modifier = Modifier.weight(0.4f))
                }
            }

        }
    }
}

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
