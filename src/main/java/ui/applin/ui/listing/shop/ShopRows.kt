/*
 * Products are listing rows titled by Title, with Price as their text and Photo as their image.
 * loadShops gives a shop screen's loader, and ShopListing shows them in a page element.
 */
package ui.applin.ui.listing.shop

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import ui.applin.AppController
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.ListingRow
import ui.applin.ui.listing.ListingRowAdapter
import ui.applin.ui.listing.listingRows

/** A product of a shop: its Title, its Price and its Photo. */
typealias Shop = ListingRow

/**
 * The price fills the text slot, so it goes through formatedString like any text.
 */
private fun shops(data: String, f: AppController) = listingRows(data, f, "Title", "Price", "Photo")

/**
 * Nothing is parsed until the returned lambda is invoked, and each invocation parses api.data
 * again.
 */
fun loadShops(api: ApiShop): suspend CoroutineScope.() -> List<Shop> = { shops(api.data, api.f) }

typealias ShopAdapter = ListingRowAdapter
typealias ShopElementAdapter = ListingRowAdapter

/** The products of a listing shown in a page's element (AdapterElement). */
class ShopListing(activity: ComponentActivity, listing: String, recycler: RecyclerView, max: Int, val owner: AppController, items: String) :
    ListingElement(activity, listing, recycler, max, items) {

    /**
     * Reads the element's trimmed data, so max limits how many products are shown.
     */
    fun parseData() = shops(data, owner)

    /**
     * load passes this element to loadShopElements.
     */
    override suspend fun load() = loadShopElements(this)
}
