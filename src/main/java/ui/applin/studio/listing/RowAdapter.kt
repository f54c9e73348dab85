/*
 * Gives the studio's lists one RecyclerView adapter: a subclass names a row layout and fills each
 * inflated row in bind. jsonRows turns a server's JSON array text into the objects those lists
 * parse.
 */
package ui.applin.studio.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list of the studio's screens: each item in a row of the given layout, filled by bind. */
abstract class RowAdapter<T>(private val layout: Int, val list: List<T>) : RecyclerView.Adapter<RowAdapter.Row>() {
    /**
     * Caches no views, so each bind looks up the views it fills in the row.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view)

    abstract fun bind(row: View, item: T, position: Int)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) = bind(holder.itemView, list[position], position)
}

/** The objects of a JSON array text, none when it is empty or not an array. */
fun jsonRows(text: String): List<org.json.JSONObject> {
    // Text that is not a JSON array gives an empty array, not an exception.
    val list = runCatching { org.json.JSONArray(text) }.getOrDefault(org.json.JSONArray())
    // optJSONObject gives null for entries that are not objects, so they are dropped: "[{}, 5]"
    // gives one object.
    return (0 until list.length()).mapNotNull { list.optJSONObject(it) }
}
