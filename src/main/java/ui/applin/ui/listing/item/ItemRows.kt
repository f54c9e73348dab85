/*
 * Items and menu entries are listing rows with Title, Text and Logo; parseItems reads them for an
 * ApiItem screen, and ItemListing reads them for a page element.
 */
package ui.applin.ui.listing.item

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** An item of a listing of items or a menu: its Title, Text and Logo. */
typealias MenuItem = ListingRow

fun parseItems(api: ApiItem): List<MenuItem> = items(api.data, api.f)

private fun items(data: String, f: AppController) = listingRows(data, f, "Title", "Text", "Logo")

typealias ItemAdapter = ListingRowAdapter
/**
 * ItemAdapter and ElementAdapter are both ListingRowAdapter.
 */
typealias ElementAdapter = ListingRowAdapter

/** The items of a listing shown in a page's element (AdapterElement), all of them. */
class ItemListing(val ac: ComponentActivity, listing: String, val recyclerView: RecyclerView, val f: AppController, items: String) :
    ListingElement(ac, listing, recyclerView, 0, items) {

    /**
     * ItemListing passes max 0 to ListingElement, so data never trims its items.
     */
    fun parseData() = items(data, f)

    override suspend fun load() = loadElements()
}
