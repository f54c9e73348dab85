/*
 * Holds styling rules shared by the runtime's elements. A readable text colour is picked from a
 * background resolved through setColor, corners are clipped by radius, and colour strings are
 * checked. Each element is placed in a full-width box with its own layout direction.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The small rules of how the runtime's elements look: text colours, corners, colours, places. */

/**
 * The text colour that reads on a background: a page index takes that page's colour (white when
 * it has none), a colour name or hex value is read as it is.
 */
fun getTextColor(page: Int = currentPage()): String = getTextColor(appPage(page).color.ifEmpty { "white" })

/**
 * A background counts as dark when it is drawn (alpha above 0) and its luminance is below 0.5.
 * Black gives "static-white"; a light or fully transparent background gives "secondary".
 */
fun getTextColor(background: String): String =
    if (setColor(background).let { it.alpha > 0f && it.luminance() < 0.5f }) "static-white" else "secondary"

/** Rounds the corners by the element's radius. */
fun Modifier.withRadius(radius: Int): Modifier = clip(RoundedCornerShape(radius.dp))

/** A colour the app can draw: a theme colour name or a hex value. */
fun String.validateColor(): Boolean = isNotEmpty() && setColor(this) != androidx.compose.ui.graphics.Color.Unspecified

/** An element's place on its page: centred or not, in its own text direction when it has one. */
@Composable
fun ElementBox(x: Int, center: Boolean, dir: String, content: @Composable BoxScope.() -> Unit) {
    // Compared case-insensitively. Any other value, including an empty one, keeps the direction
    // inherited from the surrounding layout.
    val direction = when (dir.lowercase()) {
        "rtl" -> LayoutDirection.Rtl
        "ltr" -> LayoutDirection.Ltr
        else -> LocalLayoutDirection.current
    }
    // Provided only to this box's content, so sibling elements keep their own direction.
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        // TopStart follows the direction chosen above, so an "rtl" element that is not centred
        // starts at the right edge.
        Box(Modifier.fillMaxWidth(), contentAlignment = if (center) Alignment.TopCenter else Alignment.TopStart, content = content)
    }
}
