/*
 * Turns a page's web routes into rows. ApiWebRoute reads each {"Link", "Routes"} object into a
 * WebRouteItem, and RouteViewHolder caches the row's views.
 */
package ui.applin.studio.listing.webroute

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R

/** A web route being edited: the link a web page watches for and the route it runs then. */
data class WebRouteItem(val id: Int, val link: String, val routes: JSONArray)

/** A web route's row (layout studio_row_dywebroute). */
class RouteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val n: TextView = view.findViewById(R.id.n)
    val link: TextView = view.findViewById(R.id.link)
    val routes: TextView = view.findViewById(R.id.routes)
    val del: View = view.findViewById(R.id.del)
}

/** The web routes of a page (a JSON array of {"Link", "Routes"}, key "webroute_changes"). */
class ApiWebRoute(val context: Context, val recyclerView: RecyclerView, val settings: AppController, private val data: String) {
    /**
     * Unlike jsonRows, text that is not a JSON array throws here.
     */
    fun parseData(): List<WebRouteItem> = JSONArray(data).let { routes ->
        (0 until routes.length()).mapNotNull { i ->
            routes.optJSONObject(i)?.let { WebRouteItem(i, it.optString("Link"), it.optJSONArray("Routes") ?: JSONArray()) }
        }
    }
}
