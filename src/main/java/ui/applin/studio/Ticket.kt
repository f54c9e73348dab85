/*
 * Shows the user's support tickets and lets them send a new one. On creation it sets the page
 * title, passes the stored "ticket" value to ApiTickets to fill the list, and shows either the
 * list or an empty-state view. The add button opens a bottom sheet with a title field and a text
 * field. A confirmed sheet is posted as "ticket-send". The reply callback then dismisses the
 * sheet, shows a toast, calls studioGetTicket and schedules a timeout for this page after 3000.
 */
package ui.applin.studio

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.applin.R
import ui.applin.studio.listing.ticket.ApiTickets
import ui.applin.ui.BasePage

class Ticket : BasePage() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ticket)

        app.studioTitle(false, getString(R.string.my_tickets), false)

        ApiTickets(this, app.key("ticket"), app).list()

        val notEmpty = findViewById<RelativeLayout>(R.id.notEmpty)
        val empty = findViewById<ConstraintLayout>(R.id.empty)
        val emptyLogo = findViewById<ImageView>(R.id.emptyLogo)
        emptyLogo.setBackgroundResource(R.drawable.listing_ticket)
        val emptyText = findViewById<TextView>(R.id.emptyText)
        emptyText.text = getString(R.string.no_tickets)
        // The view is chosen by comparing the stored "ticket" string with "[]". An empty JSON
        // array shows the empty layout, and any other string shows the list container.
        app.emptyCheckView(app.key("ticket") != "[]", notEmpty, empty)

        val add = findViewById<RelativeLayout>(R.id.add)
        add.setOnClickListener {
            val d = app.bsd(R.layout.bsd_ticket)
            val title = d.findViewById<EditText>(R.id.title)
            val text = d.findViewById<EditText>(R.id.text)

            val yes = d.findViewById<RelativeLayout>(R.id.yes)
            yes!!.setOnClickListener {
                // Both fields must have text before anything is posted. Otherwise only a toast
                // appears and the sheet stays open.
                if (title!!.text.isNotEmpty() && text!!.text.isNotEmpty()) {
                    val formData = app.createFormData(
                        "title" to title.text.toString().trim(),
                        "text" to text.text.toString().trim(),
                        "email" to app.email.trim(),
                        "app" to "ui.applin",
                    )

                    app.Post("ticket-send", formData, "") {
                        // runCatching swallows any exception thrown by dismiss, so the toast and
                        // the calls after it still run.
                        runCatching { d.dismiss() }
                        app.toast(R.string.your_ticket_was_successfully_sent)
                        app.studioGetTicket()
                        app.timeout(Ticket::class.java, true, 3000)
                    }
                } else {
                    app.toast(R.string.please_fill_out_the_form)
                }
            }

            val no = d.findViewById<RelativeLayout>(R.id.no)
            no!!.setOnClickListener {
                runCatching { d.dismiss() }
            }
        }

        val bpc = BackPressCallback(this)
        // The callback is registered with this page as its lifecycle owner, so the dispatcher
        // removes it when the page is destroyed.
        onBackPressedDispatcher.addCallback(this, bpc)
    }
}
