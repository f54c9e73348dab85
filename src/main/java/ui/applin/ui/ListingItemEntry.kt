/*
 * Shows the listing item at index via ListingItemView; bad indexes throw.
 */
package ui.applin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ListingItemEntry(items: List<ListingItem>, index: Int): Unit {
    ListingItemView(items.get(index))
}
