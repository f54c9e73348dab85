package ui.applin.studio

import ui.applin.core.AppType

class IndexedItemPlaceholder(
    private val items: List<AppType>
) : (Int) -> Any? {
    /**
     * The item is read first, so an out-of-range index still throws.
     */
    override fun invoke(p1: Int): Any? {
        items[p1] // the item is read, but no content type is given
        return null
    }
}
