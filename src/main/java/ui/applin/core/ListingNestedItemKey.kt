/*
 * Builds each key by passing the index and the item found there to the two-argument key function.
 */
package ui.applin.core

internal class ListingNestedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
