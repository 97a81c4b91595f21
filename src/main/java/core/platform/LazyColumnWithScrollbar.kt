/*
 * The log list with a vertical scrollbar: one row per Logcat entry with its timestamp, message and
 * error, coloured by kind.
 */
package core.platform

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import core.models.sealedClasses.Logcat
import theme.Error
import theme.Savings
import viewmodel.HomeViewModel

/**
 * The caller owns scrollState, and the list and the scrollbar share it, so they stay in step.
 * Either one can also be driven from outside, for example to scroll to the newest entry.
 */
@Composable
fun LazyColumnWithScrollbar(scrollState: LazyListState, homeViewModel: HomeViewModel) {
    Box(Modifier.fillMaxSize()) {
        // The 12dp end padding keeps the rows clear of the scrollbar, which the Box draws over the
        // right edge.
        LazyColumn(Modifier.fillMaxSize().padding(end = 12.dp), state = scrollState) {
            // Entries are keyed by position, since no key is given. Error and Success use fixed
            // theme colours, while Info follows onSurface and so changes with dark mode.
            items(homeViewModel.log) { entry ->
                val color = when (entry) {
                    is Logcat.Error -> Error
                    is Logcat.Success -> Savings
                    is Logcat.Info -> MaterialTheme.colorScheme.onSurface
                }
                Row {
                    Text(entry.timestamp, Modifier.padding(end = 8.dp), color = color)
                    Text(entry.message, Modifier.padding(end = 8.dp), color = color, fontWeight = FontWeight.Bold)
                    // The error text is added only for entries whose error is non-null. Otherwise
                    // the row ends after the bold message.
                    entry.error?.let { Text(it, color = color) }
                }
            }
        }
        // CenterEnd with fillMaxHeight pins the bar to the full right edge, over the space the
        // list's padding leaves free.
        VerticalScrollbar(rememberScrollbarAdapter(scrollState), Modifier.align(Alignment.CenterEnd).fillMaxHeight())
    }
}
