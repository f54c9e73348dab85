/*
 * Shows web route items as editable rows and writes every edit back into a JSON array stored under
 * the key "webroute_changes". It reads and writes that array through the AppController's key and
 * setKey, and uses each item's id as the array index. Deleting a row puts null in that slot.
 */
package ui.applin.studio.listing.webroute

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R
import ui.applin.TextWatchers
import ui.applin.inflater

/**
 * Each element of GetWebRoute is cast to WebRouteItem when bound, so any other type throws
 * ClassCastException.
 */
class AdapterWebRoute(private val context: Context, private val GetWebRoute: List<*>, var f: AppController) :
    RecyclerView.Adapter<RouteViewHolder>() {

    /**
     * A single TextWatchers instance is shared by every row this adapter binds.
     */
    private val watchers = TextWatchers()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val view = parent.inflater().inflate(R.layout.studio_row_dywebroute, parent, false)
        return RouteViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.itemView.tag = GetWebRoute[position]
        val pu = GetWebRoute[position] as WebRouteItem
        holder.n.text = context.getString(R.string.web_route, "${pu.id}")
        // The text is filled in between these null watch calls and the new watchers below, so the
        // new watchers are only attached once the row shows the item's values.
        watchers.watch(holder.link, null)
        watchers.watch(holder.routes, null)
        holder.link.text = pu.link
        holder.routes.text = "${pu.routes}"
        holder.routes.setOnClickListener {
            f.studioRouteEditor(holder.routes)
        }
        watchers.watch(holder.link, object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-reads the whole stored array, changes one entry and writes the
                // whole string back. For example, typing in the row with id 2 sets changes[2].Link
                // to the trimmed text.
                val changes = JSONArray(f.key("webroute_changes"))
                // pu.id is used as an index into the stored array; an entry deleted since is
                // skipped.
                val change = changes.optJSONObject(pu.id) ?: return
                change.put("Link", holder.link.text.toString().trim())
                changes.put(pu.id, change)
                f.setKey("webroute_changes", changes.toString())
            }
        })
        watchers.watch(holder.routes, object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val changes = JSONArray(f.key("webroute_changes"))
                val change = changes.optJSONObject(pu.id) ?: return
                // Setting the text here fires this watcher again. The second pass sees "[]" and
                // stores an empty array.
                if(holder.routes.text.isEmpty()) holder.routes.text = "[]"
                // Text that is not a valid JSON array is stored as an empty array
                val jArr = try{ JSONArray(holder.routes.text.toString())} catch (ex:Throwable){ JSONArray() }
                change.put("Routes", jArr)
                changes.put(pu.id, change)
                f.setKey("webroute_changes", changes.toString())
            }
        })
        // Clears the entry at pu.id in the stored changes, so later entries keep their ids.
        holder.del.setOnClickListener {
            val changes = JSONArray(f.key("webroute_changes"))
            // After this, optJSONObject(pu.id) returns null, so both watchers of this row stop
            // writing.
            changes.put(pu.id, JSONObject.NULL)
            f.setKey("webroute_changes", changes.toString())
        }
    }

    /**
     * The count comes from the bound list, not from the stored changes array, so a deleted entry
     * still has a row.
     */
    override fun getItemCount() = GetWebRoute.size

}
