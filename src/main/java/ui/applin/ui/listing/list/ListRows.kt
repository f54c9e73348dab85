/*
 * Backs the list editors. A JSON array being edited becomes one editable row per entry, plus a
 * trailing empty row so one more entry can always be added. Plain lists and galleries share
 * GalleryItem and ListViewHolder, while info lists use InfoItem and InfoViewHolder with a name and
 * a value field. Each entry's id is its index in the array.
 */
package ui.applin.ui.listing.list

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R

/** An entry of a list or gallery being edited: its place in the list (the slot it saves to) and its text. */
data class GalleryItem(val id: Int, val name: String)

/** A name and value of an info list being edited, at its place in the list. */
data class InfoItem(val id: Int, val name: String, val value: String)

/** An entry's row (layout row_list). */
class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: EditText = view.findViewById(R.id.name)
}

/**
 * Gallery rows use the same holder as plain list rows.
 */
typealias GalleryViewHolder = ListViewHolder

/** An info entry's row (layout row_list_info). */
class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: EditText = view.findViewById(R.id.name)
    val value: EditText = view.findViewById(R.id.value)
}

/** The entries of a JSON array of texts (the list being edited, key "save:list"), with one empty one to add. */
private fun galleryItems(data: String): List<GalleryItem> = JSONArray(data).let { list ->
    (0 until list.length()).map { GalleryItem(it, list.optString(it)) } + GalleryItem(list.length(), "")
}

/** The rows of a list of texts (AppController.studioListEditor). */
class ApiList(val store: Context, val recyclerView: RecyclerView, val listener: AppController, private val data: String) {
    /**
     * Parses again, on every call, the text given when the object was built.
     */
    fun parseData(): List<GalleryItem> = galleryItems(data)
}

/** The rows of a gallery: links of its images, each chosen from the cloud disk (AppController.studioGalleryListEditor). */
class ApiGalleryList(val context: Context, val recyclerView: RecyclerView, val listener: AppController, private val data: String) {
    fun parseData(): List<GalleryItem> = galleryItems(data)
}

/** The rows of an info list: a JSON array of {"Name", "Value"} (AppController.studioinfoEditor), with one empty one to add. */
class ApiInfoList(val store: Context, val recyclerView: RecyclerView, val listener: AppController, private val data: String) {
    /**
     * An entry that isn't an object gets an empty name and value but keeps its index, so the
     * entries after it keep their slots.
     */
    fun parseData(): List<InfoItem> = JSONArray(data).let { list ->
        (0 until list.length()).map { i -> list.optJSONObject(i).let { InfoItem(i, it?.optString("Name").orEmpty(), it?.optString("Value").orEmpty()) } } +
            InfoItem(list.length(), "", "")
    }
}
