/*
 * Builds a list item's key from its index and its element.
 */
package ui.applin.studio

class ItemTypeCardItemKey(private val key: (Int, Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
