/*
 * Fills the activity's R.id.list RecyclerView with a vertical list: list() sets the layout
 * manager, then starts a coroutine that parses this instance's data off the main thread and
 * attaches an InfosAdapter built from the result back on the main dispatcher.
 */
package ui.applin.ui.listing.info

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.applin.AppController
import ui.applin.R
import ui.applin.applyLayoutManager

class ApiInfos(val activity: AppCompatActivity, val data: String, val dataSource: AppController) {

    // Parses the data on the IO dispatcher
    private suspend fun parseData() = withContext(Dispatchers.IO, ApiInfosLoader(this))

    fun list() {
        val layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        val list: RecyclerView = activity.findViewById(R.id.list)
        // launch comes from kotlinx.coroutines, so applyLayoutManager hands back a CoroutineScope
        // that owns this loading job.
        list.applyLayoutManager(layoutManager).launch {
            val adapterList = parseData()
            // Setting the adapter changes views, so it has to happen on the main dispatcher after
            // parsing ends.
            withContext(Dispatchers.Main) {
                val listAdapter = InfosAdapter(activity, adapterList, dataSource)
                list.adapter = listAdapter
            }
        }
    }
}
