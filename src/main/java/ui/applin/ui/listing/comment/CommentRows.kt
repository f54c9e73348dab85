/*
 * Shows comments through the shared listing rows: a comment is a ListingRow titled by the writer's
 * Name, with its Text as text and its Profile picture as image. parseComments serves an ApiComment
 * screen and CommentListing serves a page element, and both go through comments, so the choice of
 * keys is made in one place.
 */
package ui.applin.ui.listing.comment

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A comment: who wrote it (Name, Profile) and its Text. */
typealias Comment = ListingRow

fun parseComments(api: ApiComment): List<Comment> = comments(api.data, api.appController)

/**
 * The keys are passed in listingRows' order of title, text and logo.
 */
private fun comments(data: String, f: AppController) = listingRows(data, f, "Name", "Text", "Profile")

typealias CommentAdapter = ListingRowAdapter
typealias CommentElementAdapter = ListingRowAdapter

/** The comments of a listing shown in a page's element (AdapterElement). */
class CommentListing(activity: ComponentActivity, listing: String, val recyclerView: RecyclerView, max: Int, val appController: AppController, items: String) :
    ListingElement(activity, listing, recyclerView, max, items) {

    /**
     * Reads the element's trimmed data, so max limits how many comments are shown.
     */
    fun parseData() = comments(data, appController)

    /**
     * load is loadCommentElements, run inside the coroutine that list launches.
     */
    override suspend fun load() = loadCommentElements()
}
