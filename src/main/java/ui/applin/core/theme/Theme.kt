/*
 * Builds the studio's Material 3 colour scheme from the packed colour values in ColorKt and wraps
 * content in it. Only primary, secondary and tertiary are set; every other role keeps its Material
 * default.
 */
package ui.applin.core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.applin.core.AppState

/**
 * The ColorKt getters hand back a colour's packed bits as a Long; toULong keeps the same bits, so
 * the Color rebuilt from them matches.
 */
private fun color(packed: Long) = Color(packed.toULong())

/**
 * The studio's Material theme, dark when the device is, in the template colours of ColorKt.
 */
@Composable
fun ApplinStudioTheme(darkTheme: Boolean = AppState.dark, content: @Composable () -> Unit) {
    // darkTheme defaults to AppState.dark, read at each call, and picks the 80 shades for dark and
    // the 40 shades for light.
    val colorScheme = if (darkTheme)
        darkColorScheme(primary = color(ColorKt.getPurple80()), secondary = color(ColorKt.getPurpleGrey80()), tertiary = color(ColorKt.getPink80()))
    else
        lightColorScheme(primary = color(ColorKt.getPurple40()), secondary = color(ColorKt.getPurpleGrey40()), tertiary = color(ColorKt.getPink40()))
    MaterialTheme(colorScheme = colorScheme, content = content)
}
