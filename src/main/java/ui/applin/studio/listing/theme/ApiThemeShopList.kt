/*
 * Parses shop data, then attaches an IconAdapter with the listener on the main dispatcher, where
 * views may be changed.
 */
package ui.applin.studio.listing.theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiThemeShop.listShops() {
	val shops = parseData()
	withContext(Dispatchers.Main) {
		recyclerView.adapter = IconAdapter(context, shops, listener)
	}
}
