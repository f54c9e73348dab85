/*
 * Draws one listing row as a rounded card, 60dp tall and as wide as its content, in the "light"
 * colour. Its body is ListingPageCardContent for items[i]. A tap runs a ListingPageClick built
 * from that item and cDelegate.
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ListingPageItem(private val items: List<ListingItem>, private val cDelegate: androidx.compose.runtime.MutableState<Int>) {
	@Composable private fun drawItem(scope: LazyItemScope, i: Int) {
		val l1 = items[i]
		val modifier = Modifier.wrapContentWidth().height(60.dp)
		// The handler is keyed on the item. When a different item sits at index i, a new handler
		// is built, and otherwise the old one is reused.
		val onClick = remember(l1) { ListingPageClick(l1, cDelegate) }
		Card(modifier.clickable(onClick = onClick), RoundedCornerShape(16.dp), CardDefaults.cardColors(containerColor = setColor("light"))) {
			ListingPageCardContent(l1)
		}
	}
	@Composable operator fun invoke(scope: LazyItemScope, i: Int) = drawItem(scope, i)
}
