/*
 * Builds a MenuItem list with parseItems off the main thread, then shows it through an ItemAdapter
 * in the activity's R.id.list view; list() starts this in a coroutine scope from
 * ViewUtils.scopeOf.
 */
package ui.applin.ui.listing.item

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiItem(val ac: AppCompatActivity, val data: String, val f: AppController) {
    private suspend fun parseData(): List<MenuItem> = withContext(Dispatchers.IO) { parseItems(this@ApiItem) }

    fun list() {
        val linearLayoutManager = LinearLayoutManager(ac)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        val rv = ac.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scopeOf(rv, linearLayoutManager).launch {
            val result = parseData()
            // The adapter is set on Main because views must only be changed from the UI thread.
            withContext(Dispatchers.Main) { rv.adapter = ItemAdapter(ac, result, f) }
        }
    }
}
