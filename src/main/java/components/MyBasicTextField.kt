/*
 * The app's compact one-line text field, for a String or a TextFieldValue, with a text or
 * composable label, drawn with the outlined decoration. Without onValueChange the field is
 * read-only, as the dropdown fields use it.
 */
package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Every overload below uses this one modifier and appends it after the caller's with then, so the
 * caller's modifiers come first in the chain. Each field is full width with a 42dp height and 6dp
 * of space above.
 */
private val fieldModifier = Modifier.fillMaxWidth().padding(top = 6.dp).height(42.dp)

/**
 * Returns the lambda that BasicTextField calls with its inner text field. The text is passed so
 * the decoration can tell an empty field from a filled one when placing the label. The interaction
 * source must be the same one the field uses, or the outline would not react to focus.
 * VisualTransformation.None matches the fields below, which set no transformation of their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun decoration(
    text: String,
    enabled: Boolean,
    isError: Boolean,
    label: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    OutlinedTextFieldDefaults.DecorationBox(
        value = text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        label = label,
        trailingIcon = trailingIcon,
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
        container = { OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource) }
    )
}

/**
 * When onValueChange is null, BasicTextField still needs a non-null callback, so it gets a no-op.
 * readOnly then blocks edits, though the field can still be focused and its text selected.
 */
@Composable
fun MyBasicTextField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // remember keeps one source across recompositions. A new source on each pass would drop the
    // focus and press state that the outline reads.
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = value,
        onValueChange = onValueChange ?: {},
        modifier = modifier.then(fieldModifier),
        enabled = enabled,
        readOnly = onValueChange == null,
        textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = decoration(value, enabled, isError, label, trailingIcon, interactionSource)
    )
}

/**
 * This overload passes no onValueChange, so the field is always read-only. It has no trailing
 * icon.
 */
@Composable
fun MyBasicTextField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true
) = MyBasicTextField(value, modifier, label = { Text(label) }, isError = isError, enabled = enabled)

/**
 * This overload works on a TextFieldValue, so selection and composition reach the caller along
 * with the text. It is always editable, has no label and never shows the error outline.
 */
@Composable
fun MyBasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // This is a separate remembered source for this overload, shared with its decoration in the
    // same way as the String version.
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.then(fieldModifier),
        enabled = enabled,
        textStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = decoration(value.text, enabled, isError = false, label = null, trailingIcon, interactionSource)
    )
}
