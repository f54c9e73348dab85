/*
 * Vertical counterpart of ApiPage. It parses PageItems from this instance off the main thread and
 * shows them in the activity's list RecyclerView through a PageAllAdapter. Unlike ApiPage, it also
 * carries a data string.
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

class ApiPageAll(
    ac: AppCompatActivity,
    f: AppController,
    data: String
) {
    val activity: AppCompatActivity = ac
    val fragment: AppController = f
    val data: String = data

    /**
     * Parses on the IO dispatcher. The parse block gets this instance, including its data field.
     */
    private suspend fun parseData() : List<PageItem> = withContext(Dispatchers.IO) { ApiPageAllParseBlock(this@ApiPageAll).parse() }

    fun list(){
        val linearManager = LinearLayoutManager(activity)
        linearManager.orientation = RecyclerView.VERTICAL
        val rowview = activity.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scopeOf(rowview,linearManager).launch {
            val pageList = parseData()
            // The adapter swap waits for parsing to finish and then runs on the main thread.
            withContext(Dispatchers.Main) {
                rowview.adapter = PageAllAdapter(activity, pageList , fragment)
            }
        }
    }
}
