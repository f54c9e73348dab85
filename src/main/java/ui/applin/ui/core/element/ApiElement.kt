/*
 * Parses a JSON array string into Element objects that carry both display settings and behaviour,
 * such as click actions, routes, visibility targets, input, list and progress fields, then shows
 * them in the activity's list RecyclerView. list() sets up a vertical layout on the calling
 * thread, parses on the IO dispatcher and attaches an AdapterElement on the main dispatcher.
 * Malformed JSON stops the load without touching the adapter. It reads every key the e-book parser
 * reads, plus URL and the action, input and progress keys.
 */
package ui.applin.ui.core.element

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ui.applin.AppController
import ui.applin.R

class ApiElement(
    val ac: AppCompatActivity,
    val data: String,
    val f: AppController
) {

    /**
     * Produces one Element per array entry, in order, with id equal to the entry's index, so the
     * first entry gets id 0.
     */
    private fun parseData(): MutableList<Element> {
        val elements: MutableList<Element> = mutableListOf()
        // Parse JSON
        val jsonArray = JSONArray(data)

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i)

            // Create Element and populate it with JSON data
            val element = Element().apply {
                id = i
                // A missing key falls back to the default of a newly built Element; most strings
                // pass through f.formatedString, while numbers and booleans are stored as read.
                type = f.formatedString(jsonObject.optString("@Type", Element().type))
                url = f.formatedString(jsonObject.optString("URL", Element().url))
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
                // Array fields never end up null: an absent or non-array value becomes an empty
                // JSONArray, and Listing becomes an empty JSONObject, so code reading these fields
                // can iterate without null checks.
                onClick = jsonObject.optJSONArray("OnClick") ?: JSONArray()
                routes = jsonObject.optJSONArray("Routes") ?: JSONArray()
                hideByName = jsonObject.optJSONArray("HideByName") ?: JSONArray()
                hideByID = jsonObject.optJSONArray("HideByID") ?: JSONArray()
                onLongClick = jsonObject.optJSONArray("OnLongClick") ?: JSONArray()
                inputType = f.formatedString(jsonObject.optString("Input.Type", Element().inputType))
                dir = f.formatedString(jsonObject.optString("Dir", Element().dir))
                name = f.formatedString(jsonObject.optString("Name", Element().name))
                hint = f.formatedString(jsonObject.optString("Hint", Element().hint))
                hintColor = f.formatedString(jsonObject.optString("Hint.Color", Element().hintColor))
                hintStyle = f.formatedString(jsonObject.optString("Hint.Style", Element().hintStyle))
                hintFont = f.formatedString(jsonObject.optString("Hint.Font", Element().hintFont))
                items = jsonObject.optJSONArray("Items") ?: JSONArray()
                listing = jsonObject.optJSONObject("Listing") ?: JSONObject()
                len = jsonObject.optInt("Len", Element().len)
                enable = jsonObject.optBoolean("Enable", Element().enable)
                max = jsonObject.optInt("Max", Element().max)
                progress = jsonObject.optInt("Progress", Element().progress)
                indeterminate = jsonObject.optBoolean("Indeterminate", Element().indeterminate)
                // Unlike the other string fields, View is stored as read, without going through
                // f.formatedString.
                view = jsonObject.optString("View", Element().view)
                center = jsonObject.optBoolean("Center", Element().center)
            }

            elements.add(element)
        }
        return elements
    }

    fun list() {
        val recyclerView: RecyclerView = ac.findViewById(R.id.list)
        val linearLayoutManager = LinearLayoutManager(ac)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()

        CoroutineScope(Dispatchers.IO).launch {
            // A JSONException from JSONArray(data) or the parsing loop ends the coroutine before
            // the main-thread block runs, so no adapter is set and the RecyclerView keeps whatever
            // adapter it already had.
            val content = try { parseData() } catch (e: JSONException) { return@launch }

            // The adapter is attached on the main dispatcher because RecyclerView may only be
            // changed from the UI thread.
            withContext(Dispatchers.Main) {
                val bookAdapter = AdapterElement(ac, content, f)
                recyclerView.adapter = bookAdapter
            }
        }
    }
}
