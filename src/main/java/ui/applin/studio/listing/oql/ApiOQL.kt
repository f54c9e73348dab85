/*
 * Shows the project's listing queries in the pages' row layout. list() parses data and attaches a
 * vertical LinearLayoutManager and a RowAdapter to the activity's list view. Each query is split
 * on "::" into its page and its condition.
 */
package ui.applin.studio.listing.oql

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter

/**
 * The project's listing queries (AppQueries, a JSON array of "page::field::option::value"), one
 * row each: the page it filters, and its condition.
 */
class ApiOQL(val ac: AppCompatActivity, val data: String, val f: AppController) {
    fun list() {
        // Data that is not a JSON array gives an empty list instead of an exception.
        val queries = runCatching { JSONArray(data) }.getOrDefault(JSONArray())
        // The activity's current layout must hold a RecyclerView with id list.
        val recycler = ac.findViewById<RecyclerView>(R.id.list)
        recycler.layoutManager = LinearLayoutManager(ac)
        // Each query is split once here, so bind only reads the parts.
        recycler.adapter = object : RowAdapter<List<String>>(R.layout.studio_row_page, (0 until queries.length()).map { queries.getString(it).split("::") }) {
            override fun bind(row: View, item: List<String>, position: Int) {
                // "Home::Price::>::10" shows "Home" here and "Price > 10" below; an empty query
                // leaves both blank.
                row.findViewById<TextView>(R.id.name).text = item.getOrElse(0) { "" }
                row.findViewById<TextView>(R.id.type).text = item.drop(1).joinToString(" ")
            }
        }
    }
}
