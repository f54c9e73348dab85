package ui.applin.ui.listing.shop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parses the element's shops, then shows them in its list on the main thread.
suspend fun loadShopElements(element: ShopListing) {
    val data = element.parseData()
    withContext(Dispatchers.Main) {
        // A new adapter replaces whatever list the recycler showed before; items are not merged.
        element.recycler.adapter = ShopElementAdapter(
            element.activity,
            data,
            element.owner
        )
    }
}
