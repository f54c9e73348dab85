/*
 * Builds the terms list from a JSON array of title and text objects, puts one extra entry first,
 * and shows the result in the activity's vertical RecyclerView through TermAdapter after parsing
 * on an IO coroutine.
 */
package ui.applin.ui.core.term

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

class ApiTerm(val ac: AppCompatActivity, val data: String, val f: AppController) {

    private fun parseData(): List<TermItem> {
        val items = ArrayList<TermItem>()
        val jArray = JSONArray(data)
        // Leading entry without title that holds the general terms text
        val el0 = TermItem()
        el0.title = ""
        // Its text comes from f.key rather than from the JSON, and its id keeps the TermItem
        // default.
        el0.text = f.key("Term.Text")
        items.add(el0)
        for (n in 0..(jArray.length() - 1)) {
            val o = jArray.getJSONObject(n)
            val el = TermItem()
            // Ids count from 0 over the JSON entries, so with two entries the list holds three
            // items and the last two have ids 0 and 1.
            el.id = n
            el.title = f.formatedString(o.optString("Title", TermItem().title))
            el.text = f.formatedString(o.optString("Text", TermItem().text))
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
        CoroutineScope(Dispatchers.IO).launch {
            val termList = parseData()
            withContext(Dispatchers.Main) {
                rowview.adapter = TermAdapter(termList, f)
            }
        }
    }
}
