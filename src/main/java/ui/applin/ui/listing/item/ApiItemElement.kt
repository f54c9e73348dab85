/*
 * Calls the listing's parseData, then gives its RecyclerView an ElementAdapter on the main thread;
 * callable only from a coroutine.
 */
package ui.applin.ui.listing.item

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend  fun ItemListing.loadElements() {
    val itemsList = parseData()
    withContext(Dispatchers.Main) {
        val adapter = ElementAdapter(ac, itemsList, f)
        recyclerView.adapter = adapter
    }
}
