/*
 * Draws a tag button's text with P, using the item's text size and style, and secondary as the
 * colour when the item's text colour is empty.
 */
package ui.applin.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class TagButtonLabel(
    private val item: Element.Item,
    private val text: String,
    private val x: Int
) {
    @Composable
    fun RowScope.Content() {
        P(
            text = text,
            color = item.textColor.ifEmpty { "secondary" },
            textSize = item.textSize,
            style = item.textStyle,
            x = x
        )
    }
}
