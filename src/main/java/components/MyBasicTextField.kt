/*
 * The app's one-line text field, for a String or a TextFieldValue, with a text or composable
 * label. Without onValueChange the field is read-only, as the dropdown fields use it.
 */
package components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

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
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange ?: {},
        modifier = modifier,
        readOnly = onValueChange == null,
        label = label,
        isError = isError,
        enabled = enabled,
        trailingIcon = trailingIcon,
        singleLine = true
    )
}

@Composable
fun MyBasicTextField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true
) = MyBasicTextField(value, modifier, label = { Text(label) }, isError = isError, enabled = enabled)

@Composable
fun MyBasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        trailingIcon = trailingIcon,
        singleLine = true
    )
}
