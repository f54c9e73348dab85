/*
 * Composes one entry of a lazy listing. It reads the search text and the selected category from
 * shared state and composes nothing for an item that fails either filter. Otherwise it draws the
 * item with Elements4Listing, using page x's listing type and a fetch callback bound to
 * itemsState.
 */
package ui.applin.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.serialization.encodeToString

internal class ListingItemContent(
    private val items: List<*>,
    private val pages: List<AppPage>,
    private val x: Int,
    private val s: MutableState<String>,
    private val c: MutableState<String>,
    private val itemsState: MutableState<List<Map<String, String>>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as Map<String, String>
        val s = this.s.value
        val c = this.c.value
        var matches = true
        if (s.isNotEmpty()) {
            // Matching runs on the whole JSON-encoded map, keys included, so searching "categ"
            // matches every item that has a category field.
            matches = myJson.encodeToString(item).contains(s, ignoreCase = true)
        }
        // An item is shown only if it matches the search text and the selected category
        if (!matches || (c.isNotEmpty() && item["category"] != c)) {
            // Returning here composes no UI for the item.
            return
        }
        val t = pages[x].listingType
        Elements4Listing(
            x,
            item,
            index,
            listingType = t,
            pages = pages
        ) {
            // This callback runs listingPageHorizontalFetch for page x, writing results into
            // itemsState.
            listingPageHorizontalFetch(pages, x, itemsState)
        }
    }
}
