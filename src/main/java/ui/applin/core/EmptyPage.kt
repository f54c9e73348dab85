/*
 * Draws a list's empty state from the given values, filling each blank or non-positive one from
 * the page's empty-view settings.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * What a list shows while it has nothing: a logo over a text, centred on the screen when [center].
 * A blank [logo] or [text], or a size under 1, takes the empty-view settings of the page [page].
 */
@Composable
fun EmptyPage(page: Int, center: Boolean, logo: String = "", text: String = "", textSize: Int = -1, logoSize: Int = -1) {
    val p = appPage(page)
    Box(if (center) Modifier.fillMaxSize() else Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val l = logo.ifEmpty { p.emptyLogo }
            if (l.isNotEmpty()) {
                // A logo is drawn only when one of the two sources gives a non-empty name;
                // otherwise only the text shows, with no gap above it.
                SetLogo(l, if (logoSize > 0) logoSize else p.emptyLogoSize)
                Br(20)
            }
            // The text is passed through str after the fallback, so the page's emptyText may also
            // be a "@name" key; a blank page colour falls back to "secondary".
            P(str(text.ifEmpty { p.emptyText }), p.emptyTextColor.ifEmpty { "secondary" },
                if (textSize > 0) textSize else p.emptyTextSize, p.emptyTextStyle)
        }
    }
}
