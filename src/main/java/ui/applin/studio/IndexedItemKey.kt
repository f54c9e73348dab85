/*
 * Turns an (index, item) key function into an index-only key over items.
 */
package ui.applin.studio

import ui.applin.core.AppType

class IndexedItemKey(
    private val key: (Int, AppType) -> Any,
    private val items: List<AppType>
) : (Int) -> Any {
    override fun invoke(p1: Int) = key(p1, items[p1])
}
