/*
 * Projects are listing rows with Title, Text and Logo. loadProjects gives a project screen's
 * loader, and ProjectListing shows them in a page element.
 */
package ui.applin.ui.listing.project

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A project of a portfolio: its Title, Text and Logo. */
typealias Project = ListingRow

private fun projects(data: String, f: AppController) = listingRows(data, f, "Title", "Text", "Logo")

/**
 * Returns a suspending lambda with CoroutineScope as its receiver: nothing is parsed until it is
 * invoked, and each invocation parses api.data again.
 */
fun loadProjects(api: ApiProject): suspend CoroutineScope.() -> List<Project> = { projects(api.data, api.f) }

typealias ProjectAdapter = ListingRowAdapter
typealias ProjectElementAdapter = ListingRowAdapter

/** The projects of a listing shown in a page's element (AdapterElement). */
class ProjectListing(activity: ComponentActivity, listing: String, recycler: RecyclerView, max: Int, val owner: AppController, items: String) :
    ListingElement(activity, listing, recycler, max, items) {

    /**
     * Reads the element's trimmed data, so max limits how many projects are shown.
     */
    fun parseData() = projects(data, owner)

    /**
     * load passes this element to loadProjectElements.
     */
    override suspend fun load() = loadProjectElements(this)
}
