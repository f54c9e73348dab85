/*
 * Converts a JSON array string into banner items and shows them in a vertical RecyclerView. list()
 * finds the view with id list, sets its layout manager and animator, and parses on the IO
 * dispatcher. It then switches to Main to attach a BannerAdapter. parseData can also be called on
 * its own; the style taken from the config's "Item.Style" entry is shared by every item.
 */
package ui.applin.ui.listing.banner

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R

class ApiBanner (val activity: AppCompatActivity, val data: String, val config : AppController) {

    /**
     * Each array element becomes one BannerItem whose id is its index. Missing style keys keep
     * BannerItem's own defaults, and missing fields keep the item's existing values. Parsing
     * throws if data is not a JSON array of objects, and an empty array gives an empty list.
     */
    internal fun parseData() : MutableList<BannerItem> {

        val list = mutableListOf<BannerItem>()
        val dataList = JSONArray(data)
        val styleJSON = JSONObject(config.key("Item.Style"))

        for (index in 0 until dataList.length()) {

            val dataJSON = dataList.getJSONObject(index)
            val item = BannerItem()

            item.id = index
            item.radius = styleJSON.optInt("Radius", item.radius)
            item.margin = styleJSON.optInt("Margin", item.margin)
            item.marginLine = styleJSON.optInt("MarginLine", item.marginLine)
            item.elevation = styleJSON.optInt("Elevation", item.elevation)
            item.width = styleJSON.optInt("Width", item.width)
            item.height = styleJSON.optInt("Height", item.height)

            // Photo, color and link are first read raw and then passed through
            // config.formatedString.
            item.photo = dataJSON.optString("Photo", item.photo)
            item.photo = config.formatedString(item.photo)
            item.color = dataJSON.optString("Color", item.color)
            item.color = config.formatedString(item.color)
            item.link = dataJSON.optString("Link", item.link)
            item.link = config.formatedString(item.link)

            // The item's own actions win over the style's, and with neither present an empty array
            // is used, so onClick is never null.
            item.onClick = dataJSON.optJSONArray("OnClick") ?: styleJSON.optJSONArray("OnClick") ?: JSONArray()

            item.onLongClick = dataJSON.optJSONArray("OnLongClick") ?: styleJSON.optJSONArray("OnLongClick") ?: JSONArray()

            item.data = dataJSON
            list.add(item)


        }
        return list

    }

    fun list() {

        val recyclerView = activity.findViewById<RecyclerView>(R.id.list)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()

        //Load the data

        CoroutineScope(Dispatchers.IO).launch {

            // Parsing runs on the IO dispatcher, keeping JSON work off the main thread.
            val list: MutableList<BannerItem> = parseData()

            // Post Async Code

            withContext(Dispatchers.Main) {

                // Update UI
                val adapter = BannerAdapter(activity, list, config)
                // The adapter is set inside the Main context, because RecyclerView must only be
                // changed on the main thread.
                recyclerView.adapter = adapter

            }

        }

    }

}
