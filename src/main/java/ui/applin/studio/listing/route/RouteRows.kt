/*
 * Turns a route's stored commands into editable rows. ApiRoute splits each "cmd::args" text into a
 * RouteItem and appends an empty command for adding a new one. RouteHolder caches the row's views.
 */
package ui.applin.studio.listing.route

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R

/** A command of a route being edited: its place in the route and "cmd::arg1::arg2::arg3" split up. */
data class RouteItem(val id: Int, val cmd: String, val arg1: String, val arg2: String, val arg3: String)

/** A command's row (layout studio_row_route_inputs). */
class RouteHolder(view: View) : RecyclerView.ViewHolder(view) {
    val row: View = view.findViewById(R.id.row)
    val cnt: TextView = view.findViewById(R.id.cnt)
    val panel: View = view.findViewById(R.id.panel)
    /**
     * A Spinner chooses the command; each argument input sits inside its own container view.
     */
    val cmd: Spinner = view.findViewById(R.id.cmd)
    val arg1c: View = view.findViewById(R.id.arg1c)
    val arg1: EditText = view.findViewById(R.id.arg1)
    val arg2c: View = view.findViewById(R.id.arg2c)
    val arg2: EditText = view.findViewById(R.id.arg2)
    val arg3c: View = view.findViewById(R.id.arg3c)
    val arg3: EditText = view.findViewById(R.id.arg3)
}

/** The commands of a route (a JSON array of "cmd::args", key "save:routes"), with an empty one to add. */
class ApiRoute(val context: Context, val recyclerView: RecyclerView, val command: AppController, private val data: String) {
    /**
     * Unlike jsonRows, text that is not a JSON array throws here.
     */
    fun parseData(): List<RouteItem> = JSONArray(data).let { routes ->
        (0 until routes.length()).map { i ->
            val parts = routes.optString(i).split("::") + listOf("", "", "")
            // An empty command becomes "pass"; the appended row takes the next free place, e.g. id
            // 3 after three commands.
            RouteItem(i, parts[0].ifEmpty { "pass" }, parts[1], parts[2], parts[3])
        } + RouteItem(routes.length(), "pass", "", "", "")
    }
}
