/*
 * Fills one horizontal listing card. It reads the listing type of the current page and passes the
 * item, its index and a click handler to Elements4Listing. The click handler fetches into the
 * shared itemsState.
 */
package ui.applin.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ListingPageHorizontalCard(private val pages: List<AppPage>, private val pageIndex: Int, private val item: Map<String, String>, private val itemIndex: Int, private val itemsState: MutableState<List<Map<String, String>>>) {
	@Composable private fun cardContent(cardScope: ColumnScope) {
		val listingType = pages[pageIndex].listingType
		// The handler is rebuilt only when pages or pageIndex changes. Other recompositions reuse
		// the stored instance.
		val click = remember(pages, pageIndex) { ListingPageHorizontalClick(pages, pageIndex, itemsState) }
		Elements4Listing(pageIndex, item, itemIndex, 0, listingType, pages, click)
	}
	@Composable operator fun invoke(cardScope: ColumnScope) = cardContent(cardScope)
}
