/*
 * Provides the shared pieces behind the app's listings. listingRows turns a JSON array text into
 * ListingRow values, reading the title, text and logo under keys the caller picks, and
 * ListingRowAdapter binds those rows to row_list_item views. The two show extensions set a view's
 * content and hide the view when there is nothing to show. ListingElement is the base of each
 * listing placed in a page element: data picks and trims the items, and list launches the
 * subclass's load in a scope that ViewUtils.scopeOf builds from the recycler and a new layout
 * manager.
 */
package ui.applin.ui.listing

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows

/**
 * An item of a listing of the app's old runtime (its JSON at place id of the list): the title and
 * text it shows, its image or logo, and the commands its press and long press run.
 */
class ListingRow(
    val id: Int,
    val data: JSONObject,
    val title: String,
    val text: String,
    val logo: String,
    val onClick: JSONArray,
    val onLongClick: JSONArray
)

/** The style the items of the page share (key "Item.Style"), none when it isn't set. */
fun itemStyle(f: AppController): JSONObject = runCatching { JSONObject(f.key("Item.Style")) }.getOrDefault(JSONObject())

/**
 * The rows of a listing's items (a JSON array text): their texts under the keys given (through
 * formatedString); the commands are the item's own, else those of the items' style, else none.
 */
fun listingRows(data: String, f: AppController, title: String, text: String, logo: String): List<ListingRow> {
    // The style is read once per call, so all rows of one listing fall back to the same commands;
    // if Item.Style can't be parsed, the style is an empty object and gives no fallback.
    val style = itemStyle(f)
    // id is the array index, so rows keep their JSON order, and a missing key reaches
    // formatedString as an empty string. Example: with style {"OnClick":[a]}, an item with no
    // OnClick gets [a], but an item with its own "OnClick":[] keeps the empty array, because only
    // a missing or non-array value falls through.
    return jsonRows(data).mapIndexed { i, item ->
        ListingRow(
            i, item,
            f.formatedString(item.optString(title)), f.formatedString(item.optString(text)), f.formatedString(item.optString(logo)),
            item.optJSONArray("OnClick") ?: style.optJSONArray("OnClick") ?: JSONArray(),
            item.optJSONArray("OnLongClick") ?: style.optJSONArray("OnLongClick") ?: JSONArray()
        )
    }
}

/** Shows a text, or hides its view when it is empty. */
fun TextView.show(value: String) {
    text = value
    // The text is set even when empty, so a recycled row drops its old value, and GONE rather than
    // INVISIBLE means an empty text takes no room in the row.
    visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
}

/** Shows an image link or logo ("bi bi-x:colour"), or hides its view when there is none. */
fun ImageView.show(logo: String, f: AppController) {
    // The image is loaded only for a non-empty logo, so a recycled row that gets an empty logo is
    // hidden but keeps its old drawable.
    visibility = if (logo.isEmpty()) View.GONE else View.VISIBLE
    if (logo.isNotEmpty()) f.setImageLogo(this, logo)
}

/** A listing's rows (layout row_list_item): a press runs the item's OnClick commands, a long press its OnLongClick. */
open class ListingRowAdapter(val context: Context, list: List<ListingRow>, val f: AppController) :
    RowAdapter<ListingRow>(R.layout.row_list_item, list) {

    /**
     * Listeners are set again on every bind and replace those of the row's previous item, so a
     * recycled row runs the commands of the item it now shows.
     */
    override fun bind(row: View, item: ListingRow, position: Int) {
        row.findViewById<TextView>(R.id.title).show(item.title)
        row.findViewById<TextView>(R.id.text).show(item.text)
        row.findViewById<ImageView>(R.id.logo).show(item.logo, f)
        row.setOnClickListener { f.RunRoutes(item.onClick) }
        row.setOnLongClickListener {
            f.RunRoutes(item.onLongClick)
            // Returning true marks the long press as consumed, so no click follows it.
            true
        }
    }
}

/**
 * A listing shown as an element of a page (AdapterElement): the items the server gave for it
 * (items, a JSON array text), else those of its listing page (listing, the page's JSON), at most
 * max of them when max is above 0.
 */
abstract class ListingElement(
    val activity: ComponentActivity,
    private val listing: String,
    val recycler: RecyclerView,
    private val max: Int,
    private val items: String
) {
    /** The items shown, as a JSON array text. */
    val data: String
        get() {
            // An items text that parses as an array wins, even when the array is empty. Otherwise
            // the listing page's Items array is used, and if that is missing or listing isn't
            // valid JSON, the list is empty.
            val all = runCatching { JSONArray(items) }.getOrNull()
                ?: runCatching { JSONObject(listing).optJSONArray("Items") }.getOrNull() ?: JSONArray()
            // Example: with max 3 and five items, only indexes 0 to 2 are kept, while max 0 or
            // below keeps all five. data is parsed again on every read.
            return if (max <= 0 || all.length() <= max) all.toString() else JSONArray((0 until max).map { all.get(it) }).toString()
        }

    /** Reads the items and sets the adapter (on the main thread). */
    protected abstract suspend fun load()

    fun list() {
        // The manager is set to vertical, and load runs inside the coroutine launched in the scope
        // that scopeOf returns for this recycler and manager.
        val manager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        ViewUtils.scopeOf(recycler, manager).launch { load() }
    }
}
