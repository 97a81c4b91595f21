/*
 * A button with no background of its own: an icon button when iconContent is given, otherwise a
 * text button around content.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun TransparentButton(
    onClick: () -> Unit,
    iconContent: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {}
) {
    if (iconContent != null) {
        IconButton(onClick = onClick, content = iconContent)
    } else {
        TextButton(onClick = onClick, content = content)
    }
}
