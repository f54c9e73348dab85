/*
 * Reads the app's orders from JSON into Order values, reversed so that the array's last entry is
 * shown first. Each order is shown as a row_order row with its name, price and currency together,
 * and its date.
 */
package ui.applin.ui.listing.order

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/** An order (sale) of the app: what was bought, its price and currency, and when. */
data class Order(val name: String, val price: String, val currency: String, val date: String)

/** The orders of the list the screen was given (item-list of type Order), newest first. */
class OrderLoader(private val api: ApiOrder) {
    operator fun invoke(): List<Order> = jsonRows(api.data).map {
        // The date is read under the lowercase key date, unlike the capitalised keys; any missing
        // key gives an empty string.
        Order(it.optString("Name"), it.optString("Price"), it.optString("Currency"), it.optString("date"))
    }.reversed()
}

class OrderAdapter(val activity: AppCompatActivity, list: List<Order>, val f: AppController) :
    RowAdapter<Order>(R.layout.row_order, list) {

    override fun bind(row: View, item: Order, position: Int) {
        row.findViewById<TextView>(R.id.name).text = item.name
        // Price and currency are joined with one space, so 10 and USD give "10 USD", and an empty
        // currency leaves a trailing space.
        row.findViewById<TextView>(R.id.price).text = "${item.price} ${item.currency}"
        row.findViewById<TextView>(R.id.date).text = item.date
    }
}
