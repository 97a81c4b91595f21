/*
 * Provides the dialog that turns a Z number, a year and a mode into report downloads and
 * commands. ChooseZDialog reads and writes the view model's aaZ, year, mode and
 * showChooseZDialog fields, so what the user types stays there after the dialog closes. On accept
 * it builds two zero-padded path strings and passes them to downloadReport, executeCommand or
 * both.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import components.CustomAlertDialog
import components.TransparentButton

import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.download
import lorvatra.composeapp.generated.resources.print
import lorvatra.composeapp.generated.resources.printAndDownload

import org.jetbrains.compose.resources.stringResource

import java.time.LocalDate

import viewmodel.HomeViewModel

@Composable
fun ChooseZDialog(homeViewModel: HomeViewModel) = with(homeViewModel) {
    // The list order matches the mode values used in the when below: 0 both, 1 print, 2 download.
    val options = remember { mutableStateListOf(Res.string.printAndDownload, Res.string.print, Res.string.download) }

    CustomAlertDialog({ showChooseZDialog = false }, {
        TransparentButton({
            // While aaZ is blank, accepting does nothing and the dialog stays open.
            if (aaZ.isNotBlank()) {
                // An empty year falls back to the current year and is written back to the view
                // model.
                if (year.isBlank()) year = LocalDate.now().year.toString()
                // For example, year "2024" and aaZ "7" give "x/E/2024/0007/}/".
                val command = "x/E/%04d/%04d/}/".format(year.toInt(), aaZ.toInt())
                // With aaZ "7" this gives "A/Z/b/0007/".
                val commandName = "A/Z/b/%04d/".format(aaZ.toInt())
                when (mode) {
                    // In mode 0 the report download is started before the command is run.
                    0 -> {
                        downloadReport(commandName, "A/Z/n/")
                        executeCommand(command)
                    }

                    1 -> executeCommand(command)
                    2 -> downloadReport(commandName, "A/Z/n/")
                }
                // Closing here keeps aaZ, year and mode for the next time the dialog opens.
                showChooseZDialog = false
            }
        }) {
            Text("Aceptar")
        }
    }, Modifier.width(IntrinsicSize.Max), null, {
        // Cancel clears aaZ and resets mode to 0 but keeps year.
        TransparentButton({
            showChooseZDialog = false
            aaZ = ""
            mode = 0
        }) {
            Text("Cancelar")
        }
    }, {
        Text("Z")
    }) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            Arrangement.spacedBy(4.dp),
            Alignment.CenterHorizontally
        ) {

            Row(
                Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // Field 0 edits aaZ and field 1 edits year, with the same filter applied to both.
                for (index in 0..1) {
                    OutlinedTextField(
                        value = if (index == 0) aaZ else year,
                        // Only numbers of up to four digits, or an empty field
                        onValueChange = {
                            if (it.length <= 4 && it.all { c -> c in '0'..'9' }) {
                                // A rejected edit is dropped, so the field keeps its previous
                                // value.
                                if (index == 0) aaZ = it else year = it
                            }
                        },
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                        textStyle = TextStyle(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
                        prefix = { Text(if (index == 0) "Z" else "Año") }
                    )
                }
            }
            SingleChoiceSegmentedButtonRow {
                // The segment index becomes the mode value directly.
                options.forEachIndexed { index, label ->
                    SegmentedButton(
                        shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                        onClick = { mode = index },
                        selected = index == mode
                    ) {
                        Text(stringResource(label))
                    }
                }
            }
        }
    }
}
