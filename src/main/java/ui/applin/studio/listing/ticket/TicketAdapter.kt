/*
 * Shows the user's tickets. ParseTicketsCoroutine turns the screen's JSON text into TicketItems,
 * newest first. TicketAdapter fills a studio_row_ticket card for each and hides the reply until
 * there is one.
 */
package ui.applin.studio.listing.ticket

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/** A ticket the user sent to the studio, with the studio's reply ("" = none yet). */
data class TicketItem(val title: String, val text: String, val date: String, val reply: String)

/** The tickets of the list the screen was given (key "ticket", a JSON array), newest first. */
fun ParseTicketsCoroutine(api: ApiTickets): List<TicketItem> = jsonRows(api.data).map {
    /**
     * Missing keys become "", so a ticket without "Reply" counts as unanswered.
     */
    TicketItem(it.optString("Title"), it.optString("Text"), it.optString("date"), it.optString("Reply"))
}.reversed()

class TicketAdapter(val ac: AppCompatActivity, list: List<TicketItem>, val f: AppController) :
    RowAdapter<TicketItem>(R.layout.studio_row_ticket, list) {

    override fun bind(row: View, item: TicketItem, position: Int) {
        row.findViewById<TextView>(R.id.title).text = item.title
        row.findViewById<TextView>(R.id.text).text = item.text
        row.findViewById<TextView>(R.id.date).text = item.date
        val reply = row.findViewById<TextView>(R.id.reply)
        reply.text = item.reply
        // Set in both cases, because a recycled row keeps the previous ticket's visibility.
        reply.visibility = if (item.reply.isEmpty()) View.GONE else View.VISIBLE
    }
}
