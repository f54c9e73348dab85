/*
 * Turns a JSON array string of element descriptions into Element objects and shows them in the
 * activity's vertical RecyclerView. list() sets up the view, runs parseData() on an IO coroutine,
 * then hands the result to AdapterElement on the main thread along with the same AppController.
 */
package ui.applin.ui.core.markdown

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

class ApiMarkDown(val ac: AppCompatActivity, val data: String, val f: AppController) {

    /**
     * Throws if data is not a JSON array or if an entry is not an object, and an empty array
     * yields an empty list.
     */
    private suspend fun parseData(): List<Element> {
        val items = ArrayList<Element>()
        val jArray = JSONArray(data)
        for (n in 0..(jArray.length() - 1)) {
            val o = jArray.getJSONObject(n)
            val el = Element()
            // The id is the entry's array index, so the third object gets id 2.
            el.id = n
            // Missing keys fall back to the defaults of a fresh Element
            el.type = f.formatedString(o.optString("@Type", Element().type))
            el.text = f.formatedString(o.optString("Text", Element().text))
            el.textColor = f.formatedString(o.optString("Text.Color", Element().textColor))
            el.textStyle = f.formatedString(o.optString("Text.Style", Element().textStyle))
            el.textFont = f.formatedString(o.optString("Text.Font", Element().textFont))
            el.textSize = o.optInt("Text.Size", Element().textSize)
            el.color = f.formatedString(o.optString("Color", Element().color))
            el.size = o.optInt("Size", Element().size)
            el.radius = o.optInt("Radius", Element().radius)
            el.margin = o.optInt("Margin", Element().margin)
            el.alt = f.formatedString(o.optString("Alt", Element().alt))
            el.src = f.formatedString(o.optString("Src", Element().src))
            el.dir = f.formatedString(o.optString("Dir", Element().dir))
            el.name = f.formatedString(o.optString("Name", Element().name))
            el.center = o.optBoolean("Center", Element().center)
            items.add(el)
        }
        return items
    }

    fun list() {
        val rowview: RecyclerView = ac.findViewById(R.id.list)
        val layoutManager = LinearLayoutManager(ac)
        layoutManager.orientation = RecyclerView.VERTICAL
        rowview.layoutManager = layoutManager
        rowview.itemAnimator = DefaultItemAnimator()
        // Parsing runs off the main thread, and the adapter is set back on Main because a
        // RecyclerView must be changed on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val getElementList = parseData()
            withContext(Dispatchers.Main) {
                rowview.adapter = AdapterElement(ac, getElementList, f)
            }
        }
    }
}
