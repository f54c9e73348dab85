/*
 * Shows an admin list of Ticket items, switching between a list layout and an empty-state layout.
 * onCreate sets several keys through f, binds both layouts, fills in the empty-state icon and
 * text, and then calls refresh. refresh posts a request and, on the UI thread, passes any
 * non-empty reply to ApiTicket to list it. If the post call throws, refresh instead reads f.key
 * with the same string that was given to Post as its third argument.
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
import ui.applin.ui.listing.ticket.ApiTicket

class AdminTicket: BasePage() {

    /**
     * Both layouts are lateinit, so refresh must not run before onCreate assigns them.
     */
    lateinit var notEmpty: RelativeLayout
    lateinit var empty: ConstraintLayout

    private fun setEmptyStateVisibility(layoutNotEmpty: RelativeLayout, layoutEmpty: ConstraintLayout, notEmptyVisibility: Int, emptyVisibility: Int) {
        layoutNotEmpty.visibility = notEmptyVisibility
        layoutEmpty.visibility = emptyVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.studio_page_admin_ticket)

        f.studioTitle(false, getString(R.string.admin_tickets), false)

        f.setKey("listing.items.enable", "1")
        f.setKey("Items", "[]")
        f.setKey("Item.Style", "{}")

        notEmpty = findViewById(R.id.notEmpty)
        empty = findViewById(R.id.empty)

        val emptyIcon = findViewById<ImageView>(R.id.emptyLogo)
        emptyIcon.setBackgroundResource(R.drawable.listing_ticket)

        val emptyText = findViewById<TextView>(R.id.emptyText)
        emptyText.text = getString(R.string.no_tickets)

        f.setKey("editor:post_type", "Ticket")

        // This call has to come after both findViewById assignments above, because refresh toggles
        // their visibility.
        refresh()

        val backPressCallback = BackPressCallback(this)
        // Passing this as the lifecycle owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    fun refresh() {
        // Get items
        val result = runCatching {
            // runCatching turns an exception thrown by this call into the failure that selects the
            // fallback below.
            f.Post(
                "item-list-admin",
                "app="+f.AppID()+"&type=Ticket",
                f.AppID() + ":items:admin:ticket"
            ) { text ->
                runOnUiThread {
                    // An empty string or the literal "[]" both count as no tickets, and any other
                    // text goes to ApiTicket.
                    if (text == "[]" || text.isEmpty()) {
                        notEmpty.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    } else {
                        ApiTicket(this, text, f).list()
                        notEmpty.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }
            }
        }
        if (result.isFailure) {
            // Fall back to the cached list
            val itemJSON: String = f.key(f.AppID() + ":items:admin:ticket")
            if (itemJSON == "[]" || itemJSON.isEmpty()) {
                notEmpty.visibility = View.GONE
                empty.visibility = View.VISIBLE
            } else {
                ApiTicket(this, itemJSON, f).list()
                notEmpty.visibility = View.VISIBLE
                empty.visibility = View.GONE
            }
        }
    }

}
