/*
 * Builds a vertical form list from a JSON array string. parseData turns each array entry into an
 * Element, reading keyed fields and passing most string values through the AppController's
 * formatedString. list() first configures the RecyclerView on the calling thread. It then parses
 * on an IO coroutine and installs an AdapterForm on the main thread. If parsing throws a
 * JSONException, no adapter is set.
 */
package ui.applin.ui.core.form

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
import ui.applin.ui.core.element.Element

/**
 * Holds the activity, the raw JSON text and the formatter that parseData and list share. list()
 * expects the activity's current layout to contain a RecyclerView with id list.
 */
class ApiForm(ac   : AppCompatActivity,
              data : String,
              f    : AppController) {
    val activity  : AppCompatActivity = ac
    val json      : String            = data
    val formatter : AppController     = f

    /**
     * Each array index becomes the element's id, so the third entry gets id 2. A missing key keeps
     * the default that the fresh Element already holds. Malformed JSON makes the JSONArray
     * constructor throw JSONException, which list() catches.
     */
    private fun parseData() : MutableList<Element>{
        val listForm = mutableListOf<Element>()
        val jsonArray = JSONArray(json)
        for (i in 0..< jsonArray.length()) {
            val jsonObject = jsonArray.optJSONObject(i)
            val e = Element()
            e.id         = i
            e.type       = formatter.formatedString(jsonObject.optString("@Type",   e.type))
            e.url        = formatter.formatedString(jsonObject.optString("URL",     e.url))
            e.text       = formatter.formatedString(jsonObject.optString("Text" ,   e.text ))
            e.textColor  = formatter.formatedString(jsonObject.optString("Text.Color", e.textColor))
            e.textStyle  = formatter.formatedString(jsonObject.optString("Text.Style", e.textStyle))
            e.textFont   = formatter.formatedString(jsonObject.optString("Text.Font",  e.textFont))
            // Numeric and boolean fields are read directly and never pass through the formatter. A
            // key whose value cannot be read as an int falls back to the Element default.
            e.textSize   = jsonObject.optInt(       "Text.Size",  e.textSize)
            e.title      = formatter.formatedString(jsonObject.optString("Title", e.title))
            e.titleColor = formatter.formatedString(jsonObject.optString("Title.Color", e.titleColor))
            e.titleStyle = formatter.formatedString(jsonObject.optString("Title.Style", e.titleStyle))
            e.titleFont  = formatter.formatedString(jsonObject.optString("Title.Font", e.titleFont))
            e.titleSize  = jsonObject.optInt(       "Title.Size", e.titleSize)
            e.color      = formatter.formatedString(jsonObject.optString("Color", e.color))
            e.size       = jsonObject.optInt(       "Size", e.size)
            e.radius     = jsonObject.optInt(       "Radius", e.radius)
            e.margin     = jsonObject.optInt(       "Margin", e.margin)
            e.alt        = formatter.formatedString(jsonObject.optString("Alt", e.alt))
            e.src        = formatter.formatedString(jsonObject.optString("Src", e.src))
            // A missing or non-array value becomes a new empty JSONArray, so these action and
            // visibility fields are never null after parsing.
            e.onClick    = jsonObject.optJSONArray(  "OnClick")   ?: JSONArray()
            e.routes     = jsonObject.optJSONArray(  "Routes")    ?: JSONArray()
            e.hideByName = jsonObject.optJSONArray(  "HideByName")?: JSONArray()
            e.hideByID   = jsonObject.optJSONArray(  "HideByID" ) ?: JSONArray()
            e.onLongClick= jsonObject.optJSONArray(  "OnLongClick")?:JSONArray()
            e.inputType  = formatter.formatedString(jsonObject.optString("Input.Type", e.inputType))
            e.dir        = formatter.formatedString(jsonObject.optString("Dir", e.dir))
            e.name       = formatter.formatedString(jsonObject.optString("Name", e.name))
            e.hint       = formatter.formatedString(jsonObject.optString("Hint", e.hint))
            e.hintColor  = formatter.formatedString(jsonObject.optString("Hint.Color", e.hintColor))
            e.hintStyle  = formatter.formatedString(jsonObject.optString("Hint.Style", e.hintStyle))
            e.hintFont   = formatter.formatedString(jsonObject.optString("Hint.Font" , e.hintFont))
            e.items      = jsonObject.optJSONArray(  "Items")                  ?: JSONArray()
            // Listing falls back to an empty JSONObject rather than an Element default, like the
            // array fields above.
            e.listing    = jsonObject.optJSONObject( "Listing")                ?: JSONObject()
            e.len        = jsonObject.optInt(        "Len",           e.len)
            e.enable     = jsonObject.optBoolean(    "Enable",        e.enable)
            e.max        = jsonObject.optInt(        "Max",           e.max)
            e.progress   = jsonObject.optInt(        "Progress",      e.progress)
            e.indeterminate = jsonObject.optBoolean( "Indeterminate", e.indeterminate)
            // View is stored exactly as read, unlike the neighbouring string fields that go
            // through formatedString.
            e.view       = jsonObject.optString(     "View",          e.view)
            e.center     = jsonObject.optBoolean(    "Center",        e.center)
            listForm.add(e)
        }
        return listForm
    }

    fun list() {
        val rowview = activity.findViewById<RecyclerView>(R.id.list)
        // The layout manager and animator are set before the async parse, so the list is already
        // configured when the adapter arrives.
        rowview.layoutManager = LinearLayoutManager(activity).apply {
            orientation          = LinearLayoutManager.VERTICAL
        }
        rowview.itemAnimator = DefaultItemAnimator()
        CoroutineScope(Dispatchers.IO).launch {
            // On a JSONException the coroutine returns early and the RecyclerView keeps no
            // adapter, so the screen shows an empty list without an error.
            val getElementList = try { parseData() } catch (e: JSONException) { return@launch }
            // The adapter is assigned on the main dispatcher because RecyclerView changes must
            // happen on the UI thread.
            withContext(Dispatchers.Main) {
                rowview.adapter = AdapterForm(
                    activity, getElementList, formatter
                )
            }
        }
    }
}
