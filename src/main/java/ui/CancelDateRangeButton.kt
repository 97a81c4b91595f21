/*
 * Closes the date range picker without applying the selection by setting the shared visibility
 * flag to false, so the view model and the stored millis stay unchanged.
 */
package ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun CancelDateRangeButton(
    showDateRangePicker: MutableState<Boolean>
) {
    // Remembered without keys, so the lambda is built once and reused across recompositions.
    val onClick = remember {
        {
            showDateRangePicker.value = false
        }
    }
    TextButton(
        onClick = onClick,
        content = {
            Text(
                "취소"
            )
        }
    )
}
