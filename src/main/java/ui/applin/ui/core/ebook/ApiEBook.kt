/*
 * Turns a JSON array string into Element objects and shows them in the activity's RecyclerView
 * with id list. list() sets up a vertical layout, runs parseData() on the IO dispatcher, then
 * switches to the main dispatcher to attach an AdapterElement built from the parsed elements and
 * the shared AppController. Only text, title, colour, size, image, direction, name and centering
 * keys are read here, so every other Element field keeps its default.
 */
package ui.applin.ui.core.ebook

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import ui.applin.AppController
import ui.applin.R
import ui.applin.ui.core.element.AdapterElement
import ui.applin.ui.core.element.Element

class ApiEBook(
    val ac: AppCompatActivity,
    val data: String,
    val f: AppController
) {

    /**
     * Builds one Element per array entry, in array order; JSONArray(data) throws JSONException
     * when data is not a JSON array, and getJSONObject throws when an entry is not an object.
     */
    private fun parseData(): MutableList<Element> {
        val elements: MutableList<Element> = mutableListOf()
        // Parse JSON
        val jsonArray = JSONArray(data)

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)

            // Create Element and populate it with JSON data
            val element = Element().apply {
                // The id is the entry's position, so the third entry gets id 2.
                id = i
                // A missing key falls back to the value a newly constructed Element holds; strings
                // pass through f.formatedString while integers and booleans are stored as read.
                type = f.formatedString(jsonObject.optString("@Type", Element().type))
                text = f.formatedString(jsonObject.optString("Text", Element().text))
                textColor = f.formatedString(jsonObject.optString("Text.Color", Element().textColor))
                textStyle = f.formatedString(jsonObject.optString("Text.Style", Element().textStyle))
                textFont = f.formatedString(jsonObject.optString("Text.Font", Element().textFont))
                textSize = jsonObject.optInt("Text.Size", Element().textSize)
                title = f.formatedString(jsonObject.optString("Title", Element().title))
                titleColor = f.formatedString(jsonObject.optString("Title.Color", Element().titleColor))
                titleStyle = f.formatedString(jsonObject.optString("Title.Style", Element().titleStyle))
                titleFont = f.formatedString(jsonObject.optString("Title.Font", Element().titleFont))
                titleSize = jsonObject.optInt("Title.Size", Element().titleSize)
                color = f.formatedString(jsonObject.optString("Color", Element().color))
                size = jsonObject.optInt("Size", Element().size)
                radius = jsonObject.optInt("Radius", Element().radius)
                margin = jsonObject.optInt("Margin", Element().margin)
                alt = f.formatedString(jsonObject.optString("Alt", Element().alt))
                src = f.formatedString(jsonObject.optString("Src", Element().src))
                dir = f.formatedString(jsonObject.optString("Dir", Element().dir))
                name = f.formatedString(jsonObject.optString("Name", Element().name))
                center = jsonObject.optBoolean("Center", Element().center)
            }

            elements.add(element)
        }
        return elements
    }

    /**
     * The layout manager and animator are set on the calling thread before parsing starts, so the
     * list is configured before any adapter exists.
     */
    fun list() {
        val recyclerView: RecyclerView = ac.findViewById(R.id.list)
        val linearLayoutManager = LinearLayoutManager(ac)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()

        CoroutineScope(Dispatchers.IO).launch {
            val content = parseData()

            // The adapter is attached on the main dispatcher because RecyclerView may only be
            // changed from the UI thread.
            withContext(Dispatchers.Main) {
                val bookAdapter = AdapterElement(ac, content, f)
                recyclerView.adapter = bookAdapter
            }
        }
    }
}
