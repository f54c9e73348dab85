/*
 * A content-type function that reads the item at an index and returns null for every item.
 */
package ui.applin.core

internal class ListingItemTypeKey(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
