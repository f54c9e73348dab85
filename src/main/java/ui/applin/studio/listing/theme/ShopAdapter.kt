/*
 * Shows the project's shop themes with their review state. loadShops parses the list into Shop
 * items, newest first. ShopAdapter fills a studio_row_theme card for each and picks the price by
 * the user's region.
 */
package ui.applin.studio.listing.theme

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/** A theme the project offers in the shop: its summary, prices, and the review's state and note. */
data class Shop(val title: String, val text: String, val irt: Long, val usd: Long, val stat: String, val er: String, val date: String)

/** The themes of the list (item-list-admin of type Theme), newest first. */
fun String.loadShops(api: ApiTheme): List<Shop> = jsonRows(this).map {
    /**
     * Keys are read as written, with "date" in lowercase unlike the rest; missing ones become ""
     * or 0.
     */
    Shop(it.optString("Title"), it.optString("Text"), it.optLong("IRT"), it.optLong("USD"), it.optString("Stat"), it.optString("Er"), it.optString("date"))
}.reversed()

class ShopAdapter(val ac: AppCompatActivity, list: List<Shop>, val f: AppController) :
    RowAdapter<Shop>(R.layout.studio_row_theme, list) {

    override fun bind(row: View, item: Shop, position: Int) {
        row.findViewById<TextView>(R.id.title).text = item.title
        row.findViewById<TextView>(R.id.text).text = item.text
        // isIran picks the IRT price through showPrice; every other case shows the USD price.
        row.findViewById<TextView>(R.id.price).text = if (f.isIran()) f.showPrice(item.irt) else f.showPriceUSD(item.usd)
        // A note of "." counts as none and empty parts are dropped: state "A" with note "B" shows
        // "A · B", and with note "." it shows "A".
        row.findViewById<TextView>(R.id.stat).text = listOf(item.stat, item.er.takeIf { it != "." }.orEmpty()).filter { it.isNotEmpty() }.joinToString(" · ")
        row.findViewById<TextView>(R.id.date).text = item.date
    }
}
