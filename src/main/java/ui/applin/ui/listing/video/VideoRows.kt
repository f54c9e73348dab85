/*
 * Video rows are listing rows read from a listing's data with the fields Title, Text and Cover.
 * loadVideos reads them from an ApiVideo's data and controller. VideoListing reads them from its
 * own data with its callback controller, and its load hands the whole element to
 * loadVideoElementList.
 */
package ui.applin.ui.listing.video

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A video of a listing: its Title, Text and Cover picture; its press runs its commands. */
typealias Video = ListingRow

private fun videos(data: String, f: AppController) = listingRows(data, f, "Title", "Text", "Cover")

fun loadVideos(api: ApiVideo): List<Video> = videos(api.data, api.f)

/**
 * Both adapter names are the same ListingRowAdapter, so a video list and a page element's video
 * list share one adapter.
 */
typealias VideoAdapter = ListingRowAdapter
typealias VideoElementAdapter = ListingRowAdapter

/** The videos of a listing shown in a page's element (AdapterElement). */
class VideoListing(activity: ComponentActivity, listing: String, recycler: RecyclerView, max: Int, val callback: AppController, items: String) :
    ListingElement(activity, listing, recycler, max, items) {

    fun parseData() = videos(data, callback)

    override suspend fun load() = loadVideoElementList(this)
}
