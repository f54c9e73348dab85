/*
 * Draws the item's logo by passing it and 32 to SetLogo.
 */
package ui.applin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ListingItemLogo(item: ListingItem): Unit {
    SetLogo(item.logo, 32)
}
