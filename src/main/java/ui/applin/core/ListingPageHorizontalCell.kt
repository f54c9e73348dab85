/*
 * Draws one horizontal listing entry as a Material card. The card is three quarters of the screen
 * width and cardHeight dp tall. Its colour, corner radius and elevation come from el. Its body is
 * a ListingPageHorizontalCard for items[i].
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

internal class ListingPageHorizontalCell(private val items: List<Map<String, String>>, private val cardHeight: Int, private val el: ElementItem, private val pages: List<AppPage>, private val pageIndex: Int, private val itemsState: MutableState<List<Map<String, String>>>) {
	@Composable private fun cell(scope: LazyItemScope, i: Int) {
		val map = items[i]
		// The width follows the screen width of the current configuration. For example, a 400dp
		// screen gives 300dp.
		val width = LocalConfiguration.current.screenWidthDp.dp * 0.75f
		val modifier = Modifier.width(width).height(cardHeight.dp)
		// There are no remember keys, so the same handler is kept for as long as this cell stays
		// composed.
		val onClick = remember { NoOpAction }
		val color = el.color
		// An empty colour name falls back to "white". Any other name goes to setColor unchanged.
		val setColor = setColor(if (color.isEmpty()) {
			"white"
		} else { color })
		val colors = CardDefaults.cardColors(containerColor = setColor)
		Card(modifier.clickable(onClick = onClick), RoundedCornerShape(el.radius.dp), colors, CardDefaults.cardElevation(el.elevation.dp)) {
			// Passes i on as the item index, and the card's ColumnScope as this.
			ListingPageHorizontalCard(pages, pageIndex, map, i, itemsState)(this)
		}
	}
	@Composable operator fun invoke(scope: LazyItemScope, i: Int) = cell(scope, i)
}
