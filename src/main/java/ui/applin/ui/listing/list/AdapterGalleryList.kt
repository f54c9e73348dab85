/*
 * Binds GalleryItem names into editable rows and saves each edit into the JSON array stored under
 * "save:list", at the index given by the item's id. Each edit re-reads the stored array, writes
 * one slot and stores the whole array back, so every row shares that one key.
 */
package ui.applin.ui.listing.list

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R
import ui.applin.TextWatchers
import ui.applin.ViewUtils

class AdapterGalleryList constructor(
    val context: Context,
    private val GetList: List<GalleryItem>,
    var f: AppController
) : RecyclerView.Adapter<GalleryViewHolder>() {

    private val watchers = TextWatchers()

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val v = ViewUtils.inflaterOf(parent, "parent").inflate(R.layout.row_list, parent, false)
        return GalleryViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.itemView.tag = GetList[position]
        val item = GetList[position]
        val itemText = item.name
        // The row's text is set before the new watcher below is registered, so filling a recycled
        // row does not itself trigger a save.
        watchers.watch(holder.name, null)
        holder.name.setText(itemText)
        holder.name.setHint(context.getString(R.string.gallery_item))
        holder.name.setOnClickListener { f.diskUpload(holder.name) }
        watchers.watch(holder.name, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-read on every edit so slots written by other rows are kept; with id 4 and a
                // stored length of 2, put pads slots 2 and 3 with null.
                val list = JSONArray(f.key("save:list"))
                if (holder.name.text.toString().isNotEmpty()) {
                    // Update existing element or Append new element
                    list.put(item.id, holder.name.text.toString())
                } else {
                    // Clear empty item
                    list.put(item.id, "")
                }
                f.setKey("save:list", list.toString())
            }
        })
    }

    override fun getItemCount(): Int {
        return GetList.size
    }
}
