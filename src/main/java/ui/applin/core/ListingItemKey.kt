/*
 * Adapts a key function taking index and item into an index-only key by looking up the item.
 */
package ui.applin.core

internal class ListingItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
