/*
 * Accent colors for the themes: the 80 set feeds the dark scheme, the 40 set the light one.
 */
package theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

// Text colours of the date picker's confirm (Savings) and cancel (Error) buttons.
val Savings = Color(0xFF2E7D32)
val Error = Color(0xFFC62828)
