/*
 * Binds GalleryItem names into editable rows and mirrors each edit into the JSON array stored
 * under "save:list", with the item's id as slot index. Every edit re-reads the array, changes one
 * slot and writes it all back, so all rows share that key.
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

class AdapterList constructor(
    context: Context,
    private val GetList: List<GalleryItem>,
    var f: AppController
) : RecyclerView.Adapter<ListViewHolder>() {

    private val watchers = TextWatchers()

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = ViewUtils.inflaterOf(parent, "parent").inflate(R.layout.row_list, parent, false)
        return ListViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.itemView.tag = GetList[position]
        val item = GetList[position]
        val itemText = item.name
        watchers.watch(holder.name, null)
        // The text is set before the watcher below is registered, so binding a recycled row does
        // not itself write to storage.
        holder.name.setText(itemText)
        watchers.watch(holder.name, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val list = JSONArray(f.key("save:list"))
                // A non-empty name replaces or extends the array; id 3 on a one-element array
                // stores the name at slot 3 with null in slots 1 and 2.
                if (holder.name.text.toString().isNotEmpty()) {
                    // Update existing element or Append new element
                    list.put(item.id, holder.name.text.toString())
                } else {
                    // Clear empty item's slot, keeping later slots in place
                    if (item.id < list.length()) list.put(item.id, "")
                }
                f.setKey("save:list", list.toString())
            }
        })
    }

    override fun getItemCount(): Int {
        return GetList.size
    }
}
