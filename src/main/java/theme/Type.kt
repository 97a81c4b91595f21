/*
 * Builds the app's Material typography from a default Typography by swapping in two bundled font
 * resources. The bold face goes to display, headline and title styles, and the regular face to
 * body and label styles. The font getters are composable, so AppTypography must also be called
 * from a composable, as the theme does. Each style keeps the baseline's other attributes and
 * overrides only its family and size.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.play_bold
import lorvatra.composeapp.generated.resources.play_regular
import org.jetbrains.compose.resources.Font

/**
 * Every entry in AppTypography copies one of these default styles, so line height, weight and
 * letter spacing come from here.
 */
val baseline = Typography()

val bodyFontFamily: FontFamily
    /**
     * Builds a new family on each read, holding the regular font file as its only entry at normal
     * weight and style.
     */
    @Composable get() {
        return FontFamily(
            Font(
                resource = Res.font.play_regular,
                weight = FontWeight.Normal,
                style = FontStyle.Normal
            )
        )
    }

val displayFontFamily: FontFamily
    /**
     * Holds only the bold font file, registered at normal weight and style.
     */
    @Composable get() {
    return FontFamily(
        Font(
            resource = Res.font.play_bold,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        )
    )
}

/**
 * Sizes replace the baseline ones: display 55, 43 and 34, headline 30, 28 and 24, title 57, 43 and
 * 34, body 14, 12 and 10, and label 12, 10 and 9.
 */
@Composable
fun AppTypography() = Typography(
    // Display
    displayLarge = baseline.displayLarge.copy(
        fontFamily = displayFontFamily,
        fontSize = 55.sp
    ),
    displayMedium = baseline.displayMedium.copy(
        fontFamily = displayFontFamily,
        fontSize = 43.sp
    ),
    displaySmall = baseline.displaySmall.copy(
        fontFamily = displayFontFamily,
        fontSize = 34.sp
    ),

    // Headlines
    headlineLarge = baseline.headlineLarge.copy(
        fontFamily = displayFontFamily,
        fontSize = 30.sp
    ),
    headlineMedium = baseline.headlineMedium.copy(
        fontFamily = displayFontFamily,
        fontSize = 28.sp
    ),
    headlineSmall = baseline.headlineSmall.copy(
        fontFamily = displayFontFamily,
        fontSize = 24.sp
    ),

    // Titles
    titleLarge = baseline.titleLarge.copy(
        fontFamily = displayFontFamily,
        fontSize = 57.sp
    ),
    titleMedium = baseline.titleMedium.copy(
        fontFamily = displayFontFamily,
        fontSize = 43.sp
    ),
    titleSmall = baseline.titleSmall.copy(
        fontFamily = displayFontFamily,
        fontSize = 34.sp
    ),

    // Body text
    bodyLarge = baseline.bodyLarge.copy(
        fontFamily = bodyFontFamily,
        fontSize = 14.sp
    ),
    bodyMedium = baseline.bodyMedium.copy(
        fontFamily = bodyFontFamily,
        fontSize = 12.sp
    ),
    bodySmall = baseline.bodySmall.copy(
        fontFamily = bodyFontFamily,
        fontSize = 10.sp
    ),

    // Labels (UI elements)
    labelLarge = baseline.labelLarge.copy(
        fontFamily = bodyFontFamily,
        fontSize = 12.sp
    ),
    labelMedium = baseline.labelMedium.copy(
        fontFamily = bodyFontFamily,
        fontSize = 10.sp
    ),
    labelSmall = baseline.labelSmall.copy(
        fontFamily = bodyFontFamily,
        fontSize = 9.sp
    ),
)
