/*
 * Shows payment orders stored under the key "ui.applin:orders". ApiOrder renders the raw stored
 * string. checkIsEmpty parses the same string to decide between the list and the empty
 * placeholder.
 */
package ui.applin.studio

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import org.json.JSONArray

import ui.applin.R
import ui.applin.studio.listing.order.ApiOrder
import ui.applin.ui.BasePage

@StabilityInferred(parameters = 0)
class Orders : BasePage() {

    /**
     * Returns true when at least one order is in the local currency: IRT when isIran(), otherwise
     * USD. An order without "cur" makes getString throw.
     */
    private fun checkIsEmpty(): Boolean {
        // The JSONArray constructor throws if the stored text is not a JSON array.
        val orders = JSONArray(f.key("ui.applin:orders"))
        var currencyCount = 0
        repeat(orders.length()) {
            val obj = orders.getJSONObject(it)
            // Example: when isIran() is false, an order with "cur":"USD" is counted and one with
            // "cur":"IRT" is not.
            if (obj.getString("cur") == (if (!f.isIran()) "USD" else "IRT"))
                currencyCount++
        }
        return if (currencyCount > 0) true else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_orders)
        f.studioTitle(false, getString(R.string.payment_orders), false)
        ApiOrder(this, f.key("ui.applin:orders"), f).list()

        val notEmpty = findViewById<RelativeLayout>(R.id.notEmpty)
        val empty    = findViewById<ConstraintLayout>(R.id.empty)
        findViewById<ImageView>(R.id.emptyLogo).setBackgroundResource(R.drawable.listing_order)
        findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_payments)
        // The flag is true only when at least one order is in the local currency, so orders only
        // in other currencies give false.
        f.emptyCheckView(checkIsEmpty(), notEmpty, empty)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

}
