/*
 * Converts the range picked in a DateRangePickerState into eight-digit yyyyMMdd strings for
 * HomeViewModel when the user confirms. It also copies the raw millisecond values into
 * caller-owned MutableState holders and always closes the picker by clearing the shared visibility
 * flag.
 */
package ui

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import viewmodel.HomeViewModel

@Composable
fun ConfirmDateRangeButton(
    state: DateRangePickerState,
    homeViewModel: HomeViewModel,
    selectedStartDateMillis: MutableState<Long>,
    selectedEndDateMillis: MutableState<Long>,
    showDateRangePicker: MutableState<Boolean>
) {
    // The click lambda is remembered, so recomposition reuses it until the picker state, the view
    // model or either millis holder changes.
    val onClick = remember(
        state, homeViewModel, selectedStartDateMillis, selectedEndDateMillis
    ) {
        {
            val start = state.selectedStartDateMillis
            // A null start means no start day was picked, so that side's view model date and
            // stored millis keep their earlier values.
            if (start != null) {
                // Formatting uses the device's default time zone, so the millis map to the local
                // calendar day; for example, 15 March 2024 becomes 20240315.
                val formatter = SimpleDateFormat(
                    "yyyyMMdd",
                    Locale.getDefault()
                )
                val dateStr = formatter.format(
                    Date(start)
                )
                homeViewModel.setDptFromDate(dateStr)
                selectedStartDateMillis.value = start
            }
            val end = state.selectedEndDateMillis
            // The end is handled separately from the start, so a range with only a start selected
            // still updates the start side.
            if (end != null) {
                val formatter = SimpleDateFormat(
                    "yyyyMMdd",
                    Locale.getDefault()
                )
                val dateStr = formatter.format(
                    Date(end)
                )
                homeViewModel.setDptToDate(dateStr)
                selectedEndDateMillis.value = end
            }
            // This runs even when neither date was selected, so confirming an empty selection just
            // closes the picker.
            showDateRangePicker.value = false
        }
    }
    TextButton(
        onClick = onClick,
        content = {
            Text(
                "확인"
            )
        }
    )
}
