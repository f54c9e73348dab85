/*
 * Shows a listing's banners. A BannerItem holds one banner's photo, card look and commands, and
 * BannerAdapter binds it to a row_list_item row used as a plain image card, with title and text
 * hidden. BannerElement places banners in a page element through ListingElement; parseData reads
 * its trimmed data through ApiBanner, and load calls listBannerElement.
 */
package ui.applin.ui.listing.banner

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.show

/** A banner of a listing: its photo in a card of the items' style; a press runs onClick. Sizes in pixels, 0 for the row's own. */
class BannerItem {
    /**
     * Everything starts at 0 or empty. A width or height of 0 keeps the row's own size, while
     * margins, radius and elevation of 0 are applied as 0.
     */
    var id = 0
    var radius = 0
    var margin = 0
    var marginLine = 0
    var elevation = 0
    var width = 0
    var height = 0
    var photo = ""
    var color = ""
    var link = ""
    var onClick = JSONArray()
    var onLongClick = JSONArray()
    var data = JSONObject()
}

/** The banners, each its photo in a card (layout row_list_item) of the colour, corners, shadow, margins and size it has. */
class BannerAdapter(val activity: ComponentActivity, list: List<BannerItem>, val f: AppController) :
    RowAdapter<BannerItem>(R.layout.row_list_item, list) {

    override fun bind(row: View, item: BannerItem, position: Int) {
        // Title and text are hidden on every bind, because a banner shows only its photo.
        row.findViewById<View>(R.id.title).visibility = View.GONE
        row.findViewById<View>(R.id.text).visibility = View.GONE
        val photo = row.findViewById<ImageView>(R.id.logo)
        photo.show(item.photo, f)
        // The layout params are changed and assigned back, which asks for a new layout; a width or
        // height of 0 or less leaves whatever value the recycled row already had.
        photo.layoutParams = photo.layoutParams.apply {
            if (item.width > 0) width = item.width
            if (item.height > 0) height = item.height
        }
        // The cast needs row_list_item's root to be a CardView; radius and elevation are used as
        // pixels.
        val card = row as CardView
        card.radius = item.radius.toFloat()
        card.cardElevation = item.elevation.toFloat()
        // If getColor or parseColor fails on the colour, the error is swallowed and the card keeps
        // its previous background.
        runCatching { card.setCardBackgroundColor(Color.parseColor(f.getColor(item.color))) }
        (card.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = item.margin
            marginEnd = item.margin
            // marginLine is split between top and bottom, so neighbouring banners end up about
            // marginLine apart. Example: 10 gives 5 above and 5 below each banner, and 11 also
            // gives 5, because integer division drops the odd pixel.
            topMargin = item.marginLine / 2
            bottomMargin = item.marginLine / 2
        }
        row.setOnClickListener { f.RunRoutes(item.onClick) }
        row.setOnLongClickListener {
            f.RunRoutes(item.onLongClick)
            true
        }
    }
}

/**
 * BannerElementAdapter is BannerAdapter under a second name.
 */
typealias BannerElementAdapter = BannerAdapter

/** The banners of a listing shown in a page's element (AdapterElement). */
class BannerElement(activity: ComponentActivity, listing: String, val recyclerView: RecyclerView, max: Int, val config: AppController, items: String) :
    ListingElement(activity, listing, recyclerView, max, items) {

    /**
     * ApiBanner gets the element's trimmed data, not the whole listing, and the activity is cast
     * to AppCompatActivity, so this element must be given one.
     */
    fun parseData() = ApiBanner(activity as androidx.appcompat.app.AppCompatActivity, data, config).parseData()

    /**
     * load is listBannerElement, run inside the coroutine that list launches.
     */
    override suspend fun load() = listBannerElement()
}
