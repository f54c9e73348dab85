/*
 * Fills the activity's list RecyclerView with pages. list() passes the view and a horizontal
 * LinearLayoutManager to ViewUtils.scopeOf, and launches a coroutine in that scope. The coroutine
 * parses PageItems on the IO dispatcher, then sets a PageAdapter on the main thread.
 */
package ui.applin.studio.listing.page

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiPage(
    ac: AppCompatActivity,
    f: AppController
) {
    val activity: AppCompatActivity = ac
    val fragment: AppController = f

    /**
     * Unlike ApiPageAll, this holds no data string, so the parse block gets only the activity and
     * controller.
     */
    private suspend fun parseData() : List<PageItem> = withContext(Dispatchers.IO) {
        ApiPageParseBlock(this@ApiPage).parse()
    }

    fun list(){
        val linearManager = LinearLayoutManager(activity)
        linearManager.orientation = RecyclerView.HORIZONTAL
        val rowview = activity.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scopeOf(rowview,linearManager).launch {
            val pageList = parseData()
            // Assigning the adapter is a view change and must happen on the main thread.
            withContext(Dispatchers.Main) {
                rowview.adapter = PageAdapter(activity, pageList , fragment)
            }
        }
    }
}
