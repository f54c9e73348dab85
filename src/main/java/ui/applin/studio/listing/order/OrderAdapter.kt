/*
 * Shows the studio account's payments. ApiOrderParseBlock turns the screen's JSON text into
 * OrderItems, and OrderAdapter fills one studio_row_order row for each.
 */
package ui.applin.studio.listing.order

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/** A payment of the studio's account: what it was for, its price and currency, and when. */
data class OrderItem(val type: String, val price: Long, val cur: String, val date: String)

/** The payments of the list the screen was given (key "order"), newest first. */
class ApiOrderParseBlock(private val api: ApiOrder) {
    /**
     * Missing keys give "" or 0 instead of failing; reversed puts the server's last entry first.
     */
    fun parse(): List<OrderItem> = jsonRows(api.data).map {
        OrderItem(it.optString("type"), it.optLong("price"), it.optString("cur"), it.optString("date"))
    }.reversed()
}

class OrderAdapter(val ac: AppCompatActivity, list: List<OrderItem>, val f: AppController) :
    RowAdapter<OrderItem>(R.layout.studio_row_order, list) {

    override fun bind(row: View, item: OrderItem, position: Int) {
        row.findViewById<TextView>(R.id.type).text = item.type
        // Price and currency are shown as given, with no formatting: 500 and "USD" show "500 USD".
        row.findViewById<TextView>(R.id.price).text = "${item.price} ${item.cur}"
        row.findViewById<TextView>(R.id.date).text = item.date
    }
}
