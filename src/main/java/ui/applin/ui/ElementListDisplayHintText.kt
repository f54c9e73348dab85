package ui.applin.ui

import androidx.compose.runtime.Composable

/**
 * Displays the item's hint text with its hint color, hint style and the item's text size.
 *
 * @param item The element item containing hint text information.
 * @constructor Creates an ElementListDisplayHintText instance with the given item.
 */
class ElementListDisplayHintText(private val item: ElementItem) {
    @Composable
    fun invoke() {
        // Takes the hint's color and style but the item's text size, so hint and text match in
        // size.
        P(item.hint, item.hintColor, item.textSize, item.hintStyle)
    }
}
