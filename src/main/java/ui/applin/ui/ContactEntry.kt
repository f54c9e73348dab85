/*
 * Passes the contact at index to ListingContactView; an index out of range makes get throw.
 */
package ui.applin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ContactEntry(items: List<ListingContact>, index: Int): Unit {
    ListingContactView(items.get(index))
}
