package ui.applin.studio.listing.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R

/** A ticket the user sent to the studio, with the studio's reply ("" = none yet). */
data class TicketItem(val title: String, val text: String, val date: String, val reply: String)

/** The tickets of the list the screen was given (key "ticket", a JSON array), newest first. */
fun ParseTicketsCoroutine(api: ApiTickets): List<TicketItem> {
    val items = runCatching { JSONArray(api.data) }.getOrDefault(JSONArray())
    return (0 until items.length()).map { items.getJSONObject(it) }.map {
        TicketItem(it.optString("Title"), it.optString("Text"), it.optString("date"), it.optString("Reply"))
    }.reversed()
}

class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)
    val text: TextView = view.findViewById(R.id.text)
    val date: TextView = view.findViewById(R.id.date)
    val reply: TextView = view.findViewById(R.id.reply)
}

class TicketAdapter(val ac: AppCompatActivity, val list: List<TicketItem>, val f: AppController) :
    RecyclerView.Adapter<TicketViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.studio_row_ticket, parent, false))

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val item = list[position]
        holder.title.text = item.title
        holder.text.text = item.text
        holder.date.text = item.date
        holder.reply.text = item.reply
        holder.reply.visibility = if (item.reply.isEmpty()) View.GONE else View.VISIBLE
    }
}
