/*
 * Gets a listing's video elements from its parseData, then sets a VideoElementAdapter on its
 * recycler on the main dispatcher.
 */
package ui.applin.ui.listing.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVideoElementList(listing: VideoListing) {
    val dataset = listing.parseData()

    // The adapter is set only after parseData has returned.
    withContext(Dispatchers.Main) {
        val adapter = VideoElementAdapter(listing.activity, dataset, listing.callback)
        listing.recycler.adapter = adapter
    }
}
