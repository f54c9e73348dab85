/*
 * Builds lazy-list keys by passing each index and its item to key.
 */
package ui.applin.core

internal class ListingPageHorizontalKey(private val key: (Int, Map<String, String>) -> Any, private val items: List<Map<String, String>>) : (Int) -> Any? {
	override fun invoke(i: Int) = key(i, items[i])
}
