/*
 * Shows a dialog for a periodic department report in which the user picks a date range, a report
 * type and an execution mode, and Done turns these choices into command strings passed to
 * HomeViewModel. The choices live in HomeViewModel fields (dptFromDate, dptToDate, typeOfReport,
 * mode, showPeriodicDepartmentDialog). Closing the dialog by dismissal keeps them for the next
 * opening, and only Reset clears them. The period button opens a nested DatePickerDialog whose
 * confirmed range goes into local millis states for the labels and, through toUnixDate, into the
 * view model's date strings. Done sends nothing until both date strings are non-blank, and mode
 * then picks downloadReport, executeCommand or both.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.CustomAlertDialog
import components.TransparentButton
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.analytical
import lorvatra.composeapp.generated.resources.cancel
import lorvatra.composeapp.generated.resources.done
import lorvatra.composeapp.generated.resources.download
import lorvatra.composeapp.generated.resources.finalDate
import lorvatra.composeapp.generated.resources.initialDate
import lorvatra.composeapp.generated.resources.noSelectedDate
import lorvatra.composeapp.generated.resources.periodicDepartment
import lorvatra.composeapp.generated.resources.print
import lorvatra.composeapp.generated.resources.printAndDownload
import lorvatra.composeapp.generated.resources.rangeFrom
import lorvatra.composeapp.generated.resources.rangeTo
import lorvatra.composeapp.generated.resources.reportType
import lorvatra.composeapp.generated.resources.reset
import lorvatra.composeapp.generated.resources.selectPeriod
import lorvatra.composeapp.generated.resources.summary
import org.jetbrains.compose.resources.stringResource
import theme.Error
import theme.Savings
import viewmodel.HomeViewModel

/**
 * Every control reads and writes HomeViewModel directly, so the dialog holds no report settings of
 * its own apart from the picker's millis and its open flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PeriodicDepartmentDialog(homeViewModel: HomeViewModel) {
    // The list order fixes the numbers stored in typeOfReport: summary is index 0 and analytical
    // is index 1. Reordering the list changes which value reaches the command strings.
    val reportOptions = remember {
        mutableStateListOf(Res.string.summary, Res.string.analytical)
    }
    // The list order must match the when on mode in the Done handler: 0 is print and download, 1
    // is print, 2 is download.
    val execOptions = remember {
        mutableStateListOf(
            Res.string.printAndDownload,
            Res.string.print,
            Res.string.download
        )
    }
    // Kept across recompositions with remember; true puts the date range picker into composition
    // below the column.
    val showDateRangePicker = remember { mutableStateOf(false) }
    // Millis from the picker's last confirmation, shown in the From/To labels and used as the
    // picker's initial selection when it opens again.
    val selectedStartDateMillis = remember { mutableStateOf<Long?>(null) }
    val selectedEndDateMillis = remember { mutableStateOf<Long?>(null) }
    // Dismissing from outside only hides the dialog and leaves every view model field as it was.
    CustomAlertDialog(
        onDismissRequest = { homeViewModel.showPeriodicDepartmentDialog = false },
        confirmButton = {
            TransparentButton(
                onClick = {
                    homeViewModel.apply {
                        // A blank date leaves the dialog open and sends nothing, so Done has no
                        // effect until the picker has been confirmed with both ends.
                        if (dptFromDate.isNotBlank() && dptToDate.isNotBlank()) {
                            // typeOfReport is zero-based but the command takes it one-based:
                            // summary (0) is sent as 1 and analytical (1) as 2, so with
                            // typeOfReport 1 the string ends in "/2/".
                            val execCmd =
                                "x/G/%s/%s/%d/".format(dptFromDate, dptToDate, typeOfReport + 1)
                            val saveCmd =
                                "A/G/b/%s/%s/%d/".format(dptFromDate, dptToDate, typeOfReport + 1)
                            // mode: 0 = print and download, 1 = print, 2 = download
                            when (mode) {
                                // Both paths run, with the save command passed to downloadReport
                                // before executeCommand receives the run command.
                                0 -> {
                                    downloadReport(saveCmd, "A/G/n/")
                                    executeCommand(execCmd)
                                }

                                // Modes 1 and 2 each run only one half of mode 0. Any other value
                                // falls through to the empty branch, yet the dialog still closes
                                // below.
                                1 -> executeCommand(execCmd)
                                2 -> downloadReport(saveCmd, "A/G/n/")
                                else -> {}
                            }
                            // Reached only after a non-blank range, whatever the mode, so the
                            // dialog closes once the commands are dispatched.
                            showPeriodicDepartmentDialog = false
                        }
                    }
                }
            ) {
                Text(text = stringResource(Res.string.done))
            }
        },
        // Max intrinsic width lets the dialog take the width its widest content needs instead of a
        // fixed width.
        modifier = Modifier.width(IntrinsicSize.Max),
        dismissButton = {
            TransparentButton(
                onClick = {
                    homeViewModel.apply {
                        // Reset closes the dialog and sets every field back to its starting value:
                        // empty dates, report type 0 (summary) and mode 0 (print and download).
                        showPeriodicDepartmentDialog = false
                        dptFromDate = ""
                        dptToDate = ""
                        typeOfReport = 0
                        mode = 0
                    }
                }
            ) {
                Text(text = stringResource(Res.string.reset))
            }
        },
        title = {
            Text(text = stringResource(Res.string.periodicDepartment))
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Only opens the range picker; the dates themselves change when the picker's own
                // Done is pressed.
                Button(
                    onClick = { showDateRangePicker.value = true },
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.DarkGray,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp),
                ) {

                    Text(
                        text = stringResource(Res.string.selectPeriod),
                        style = MaterialTheme.typography.titleSmall,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Builds one label per end of the range. A null millis shows the no-date text,
                    // and otherwise DatePickerDefaults formats it in the device's default locale
                    // for display rather than for accessibility.
                    listOf(
                        Pair(stringResource(Res.string.rangeFrom), selectedStartDateMillis.value),
                        Pair(stringResource(Res.string.rangeTo), selectedEndDateMillis.value)
                    ).forEach { (text, dateMillis) ->
                        Text(
                            text = (text + " %s").format(
                                dateMillis?.let { millis ->
                                    DatePickerDefaults.dateFormatter().formatDate(
                                        dateMillis = millis,
                                        locale = Locale.getDefault(),
                                        forContentDescription = false
                                    )
                                } ?: stringResource(Res.string.noSelectedDate)
                            ),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Res.string.reportType),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // Selection is derived from homeViewModel.typeOfReport on every recomposition,
                    // so the highlighted segment always mirrors the view model field that a click
                    // overwrites with the index.
                    SingleChoiceSegmentedButtonRow {
                        reportOptions.forEachIndexed { index, label ->
                            SegmentedButton(
                                selected = homeViewModel.typeOfReport == index,
                                onClick = {
                                    homeViewModel.typeOfReport = index
                                },
                                shape = SegmentedButtonDefaults.itemShape(
                                    index = index,
                                    count = reportOptions.size
                                ),
                                colors = SegmentedButtonDefaults.colors(
                                    activeContainerColor = MaterialTheme.colorScheme.tertiary,
                                    inactiveContainerColor = MaterialTheme.colorScheme.secondary,
                                    activeContentColor = Color.White,
                                    inactiveContentColor = MaterialTheme.colorScheme.onTertiary,
                                ),
                                icon = {},
                                label = {
                                    Text(
                                        text = stringResource(label),
                                        style = MaterialTheme.typography.labelLarge
                                    )
                                }
                            )
                        }
                    }
                }
                // Same pattern as the report type row, but bound to homeViewModel.mode, whose
                // index the Done handler reads to choose print, download or both.
                SingleChoiceSegmentedButtonRow {
                    execOptions.forEachIndexed { index, label ->
                        SegmentedButton(
                            selected = homeViewModel.mode == index,
                            onClick = {
                                homeViewModel.mode = index
                            },
                            shape = SegmentedButtonDefaults.itemShape(
                                index = index,
                                count = execOptions.size
                            ),
                            colors = SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.tertiary,
                                inactiveContainerColor = MaterialTheme.colorScheme.secondary,
                                activeContentColor = Color.White,
                                inactiveContentColor = MaterialTheme.colorScheme.onTertiary,
                            ),
                            icon = {},
                            label = {
                                Text(
                                    text = stringResource(label),
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        )
                    }
                }
            }
            if (showDateRangePicker.value) {
                // The state exists only while the picker is shown, because it sits inside the if.
                // Cancelling drops it, and the next opening seeds it again from the last confirmed
                // millis. An empty SelectableDates keeps the interface defaults, which allow every
                // date and year.
                val dateRangePickerState = rememberDateRangePickerState(
                    initialSelectedStartDateMillis = selectedStartDateMillis.value,
                    initialSelectedEndDateMillis = selectedEndDateMillis.value,
                    selectableDates = object : SelectableDates {}
                )
                // Tapping outside and Cancel both just hide the picker, so an unconfirmed
                // selection never reaches the labels or the view model.
                DatePickerDialog(
                    onDismissRequest = { showDateRangePicker.value = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                selectedStartDateMillis.value =
                                    dateRangePickerState.selectedStartDateMillis
                                selectedEndDateMillis.value =
                                    dateRangePickerState.selectedEndDateMillis
                                homeViewModel.apply {
                                    // The enabled check on this button requires both ends to be
                                    // chosen, so the empty-string fallbacks serve only to satisfy
                                    // the nullable type. Confirming an incomplete range through
                                    // this button is impossible.
                                    dptFromDate = dateRangePickerState.selectedStartDateMillis?.toUnixDate() ?: ""
                                    dptToDate = dateRangePickerState.selectedEndDateMillis?.toUnixDate() ?: ""
                                }
                                showDateRangePicker.value = false
                            },
                            colors = ButtonDefaults.textButtonColors(contentColor = Savings),
                            enabled = dateRangePickerState.selectedStartDateMillis != null
                                    && dateRangePickerState.selectedEndDateMillis != null
                        ) {
                            Text(text = stringResource(Res.string.done))
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = {
                                showDateRangePicker.value = false
                            },
                            colors = ButtonDefaults.textButtonColors(contentColor = Error),
                        ) {
                            Text(text = stringResource(Res.string.cancel))
                        }
                    },
                    content = {
                        DateRangePicker(
                            state = dateRangePickerState,
                            title = {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                                    horizontalArrangement = Arrangement.SpaceEvenly,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The two equally weighted headers split the title row in half
                                    // above the start and end columns.
                                    Text(
                                        text = stringResource(resource = Res.string.initialDate),
                                        modifier = Modifier.weight(1f),
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.Bold
                                    )
                                    Text(
                                        text = stringResource(resource = Res.string.finalDate),
                                        modifier = Modifier.weight(1f),
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            },
                        )
                    },
                )
            }
        }
    )
}

/**
 * The picked day as yyyyMMdd, the form the device's date fields take. The picker's millis are UTC
 * midnight, so the day is read in UTC.
 */
fun Long.toUnixDate(): String =
    DateTimeFormatter.ofPattern("yyyyMMdd").format(Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC))
