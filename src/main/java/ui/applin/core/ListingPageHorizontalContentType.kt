/*
 * Indexes items with i, so a bad index throws, then returns null.
 */
package ui.applin.core

internal class ListingPageHorizontalContentType(private val items: List<Map<String, String>>) : (Int) -> Any? {
	override fun invoke(i: Int): Any? {
		items[i]
		return null
	}
}
