/*
 * Fills the activity's list RecyclerView with orders. list() looks up the view, passes it with a
 * vertical LinearLayoutManager to ViewUtils.scopeOf, and launches a coroutine in that scope. The
 * coroutine parses orders on the IO dispatcher, then installs an OrderAdapter on the main thread.
 */
package ui.applin.studio.listing.order

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.ViewUtils

class ApiOrder(
    ac: AppCompatActivity,
    data: String,
    f: AppController
) {
    val activity: AppCompatActivity = ac
    val data: String = data
    val fragment: AppController = f

    /**
     * Parsing runs on the IO dispatcher, so the work is kept off the UI thread while the calling
     * coroutine suspends. The parse block receives this whole instance.
     */
    private suspend fun parseData() : List<OrderItem> = withContext(Dispatchers.IO) {
        ApiOrderParseBlock(this@ApiOrder).parse()
    }

    fun list(){
        val linearManager = LinearLayoutManager(activity)
        linearManager.orientation = RecyclerView.VERTICAL
        val rowview = activity.findViewById<RecyclerView>(R.id.list)
        ViewUtils.scopeOf(rowview,linearManager).launch {
            val orderList = parseData()
            // Assigning the adapter touches the view, so it switches back to the main thread.
            withContext(Dispatchers.Main) {
                rowview.adapter = OrderAdapter(activity, orderList , fragment)
            }
        }
    }
}
