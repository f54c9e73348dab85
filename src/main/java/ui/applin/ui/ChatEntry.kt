/*
 * Renders the chat at the given index through ListingChatView; an index outside items throws.
 */
package ui.applin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ChatEntry(items: List<ListingChat>, index: Int): Unit {
    val element = items.get(index)
    ListingChatView(element)
}
