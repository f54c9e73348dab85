package ui.applin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Row content that displays the item's text with its text color, text size and text style.
 *
 * @param item The element item providing the text to be displayed in the row.
 * @constructor Creates an ElementListDisplayRowText instance with the given parameter.
 */
class ElementListDisplayRowText(private val item: ElementItem) {
    /**
     * Draws the item's text with its own color, size and style, in the same argument order the
     * hint display uses.
     */
    @Composable
    fun invoke(
        p1: RowScope
    ) {
        P(item.text, item.textColor, item.textSize, item.textStyle)
    }
}
