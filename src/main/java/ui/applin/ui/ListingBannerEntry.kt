/*
 * Shows the banner at index with ListingBannerView; get throws if index is out of range.
 */
package ui.applin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ListingBannerEntry(items: List<ListingBanner>, index: Int): Unit {
    ListingBannerView(items.get(index))
}
