/*
 * Reads the tickets users sent from JSON into Ticket values, reversed so that the array's last
 * entry is shown first. Each ticket is shown as a row_ticket row with its title, text, sender,
 * date and reply.
 */
package ui.applin.ui.listing.ticket

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/** A ticket a user of the app sent: its title and text, who sent it and when, and the reply. */
data class Ticket(val title: String, val text: String, val email: String, val date: String, val reply: String)

/** The tickets of the list the screen was given (item-list of type Ticket), newest first. */
fun loadTickets(api: ApiTicket): List<Ticket> = jsonRows(api.data).map {
    /**
     * The date is read under the lowercase key date, unlike the capitalised keys; any missing key
     * gives an empty string.
     */
    Ticket(it.optString("Title"), it.optString("Text"), it.optString("Email"), it.optString("date"), it.optString("Reply"))
}.reversed()

class TicketAdapter(val ac: AppCompatActivity, list: List<Ticket>, val f: AppController) :
    RowAdapter<Ticket>(R.layout.row_ticket, list) {

    override fun bind(row: View, item: Ticket, position: Int) {
        row.findViewById<TextView>(R.id.title).text = item.title
        row.findViewById<TextView>(R.id.text).text = item.text
        row.findViewById<TextView>(R.id.email).text = item.email
        row.findViewById<TextView>(R.id.date).text = item.date
        val reply = row.findViewById<TextView>(R.id.reply)
        // The reply text is set and its visibility worked out on every bind, so a recycled row
        // never keeps a reply from an earlier ticket, and a ticket without a reply takes no room
        // for it.
        reply.text = item.reply
        reply.visibility = if (item.reply.isEmpty()) View.GONE else View.VISIBLE
    }
}
