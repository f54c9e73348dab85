/*
 * Wraps listingPageHorizontalFetch and its fixed page list, page index and state as a no-argument
 * callback.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class ListingPageHorizontalClick(private val pages: List<AppPage>, private val pageIndex: Int, private val itemsState: MutableState<List<Map<String, String>>>) : () -> Unit {
	override fun invoke() = listingPageHorizontalFetch(pages, pageIndex, itemsState)
}
