package ui.applin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Element box.
 *
 * Displays the element item at the given index in an ElementBox, using the item's center and
 * dir settings.
 *
 * @param items A list containing element items.
 * @constructor Creates an ElementListDisplayItemContent instance with the given list of items.
 */
class ElementListDisplayItemContent(private val items: List<*>) {
    @Composable
    fun invoke(p1: LazyItemScope, i: Int) {
        // The cast throws ClassCastException if the entry is not an ElementItem; a null entry also
        // fails the cast.
        val item: ElementItem = items[i] as ElementItem
        ElementBox(item.center, item.dir, ElementListDisplayContent(item))
    }
}
