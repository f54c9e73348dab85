/*
 * Binds InfoItem name/value pairs into two editable fields per row and saves them as objects with
 * Name and Value keys in the JSON array under "save:list", at the slot given by the item's id. An
 * edit to either field runs save, which re-reads the stored array, changes at most that one slot
 * and writes the whole array back.
 */
package ui.applin.ui.listing.list

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R
import ui.applin.TextWatchers
import ui.applin.ViewUtils

class AdapterInfoList constructor(
    context: Context,
    private val GetInfoList: List<InfoItem>,
    var f: AppController
) : RecyclerView.Adapter<InfoViewHolder>() {

    private val watchers = TextWatchers()

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val v = ViewUtils.inflaterOf(parent, "parent").inflate(R.layout.row_list_info, parent, false)
        return InfoViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        holder.itemView.tag = GetInfoList[position]
        val item = GetInfoList[position]
        val itemName = item.name
        // Both fields are filled before the new watchers are registered, so binding a row does not
        // itself call save.
        watchers.watch(holder.name, null)
        watchers.watch(holder.value, null)
        holder.name.setText(itemName)
        val itemValue = item.value
        holder.value.setText(itemValue)
        // One object per bind, shared by both watchers, so each save overwrites its Name and Value
        // and puts the same object back at the item's slot.
        val json = JSONObject()

        watchers.watch(holder.name, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                save(holder.name, holder.value, json, item)
            }
        })
        watchers.watch(holder.value, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                save(holder.name, holder.value, json, item)
            }
        })
    }

    /**
     * Writes the row only when both fields are filled and clears it only when both are empty.
     * With exactly one field empty, the stored array is written back unchanged.
     */
    private fun save(name: EditText, value: EditText, json: JSONObject, item: InfoItem) {
        val list = JSONArray(f.key("save:list"))
        // Emptiness is checked on the raw text but values are stored trimmed: a name of " a " is
        // saved as "a", and an all-spaces field counts as filled and stores an empty string.
        if (name.text.isNotEmpty() && value.text.isNotEmpty()) {
            // Update existing info or Append new info
            json.put("Name", name.text.toString().trim())
            json.put("Value", value.text.toString().trim())
            // If id is past the end, put pads the gap with nulls: id 3 on a one-element array
            // fills slots 1 and 2 with null.
            list.put(item.id, json)
        } else if (name.text.isEmpty() && value.text.isEmpty()) {
            // Clear empty item's slot, keeping later slots in place
            if (item.id < list.length()) list.put(item.id, "")
        }
        f.setKey("save:list", list.toString())
    }

    override fun getItemCount(): Int {
        return GetInfoList.size
    }
}
