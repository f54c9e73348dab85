/*
 * Shows the admin list of Order items for the current app, switching between an empty placeholder
 * and the list. onCreate seeds listing keys and the post type, then refresh requests the list and
 * fills it through ApiOrder.
 */
package ui.applin.studio

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ui.applin.R
import ui.applin.ui.BasePage
import ui.applin.ui.listing.order.ApiOrder

class AdminOrder:BasePage(){
    lateinit var empty: ConstraintLayout
    lateinit var notEmpty: RelativeLayout
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_admin_order)
        f.studioTitle(false,getString(R.string.sales_management),false)
        f.setKey("listing.items.enable","1")
        f.setKey("Items","[]")
        f.setKey("Item.Style","{}")
        notEmpty = findViewById(R.id.notEmpty)
        empty = findViewById(R.id.empty)
        findViewById<ImageView>(R.id.emptyLogo).setBackgroundResource(R.drawable.listing_order)
        findViewById<TextView>(R.id.emptyText).text = getString(R.string.no_sales)
        f.setKey("editor:post_type","Order")
        refresh()
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }
    fun refresh(){
        runCatching {
            // View changes are wrapped in runOnUiThread so they happen on the UI thread wherever
            // the callback runs.
            f.Post("item-list-admin","app="+f.AppID()+"&type=Order",f.AppID()+":items:admin:order",{response->runOnUiThread {
                // An empty body or a literal [] counts as no sales and shows the placeholder
                // instead of the list.
                if (response == "[]" || response.length == 0) {
                    notEmpty.visibility = View.GONE
                    empty.visibility = View.VISIBLE
                } else {
                    ApiOrder(this,response,f).list()
                    notEmpty.visibility = View.VISIBLE
                    empty.visibility = View.GONE
                }
            }})
        }.getOrElse {
            // Only a throw from the Post call itself lands here; the value stored under the same
            // key given to Post is then shown with the same empty test.
            var s= f.key(f.AppID() + ":items:admin:order")
            if (s == "[]" || s.length == 0) {
                notEmpty.visibility = View.GONE
                empty.visibility = View.VISIBLE
            } else {
                ApiOrder(this,s,f).list()
                notEmpty.visibility = View.VISIBLE
                empty.visibility = View.GONE
            }
        }
    }
}
