/*
 * Parses pages with parseData, then sets a PageSelectAdapter on the main thread.
 */
package ui.applin.studio.listing.page

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiPageSelect.loadPages(){
    val pageList = parseData()
    withContext(Dispatchers.Main){
        recycler.adapter =PageSelectAdapter(activity,pageList,data)
    }
}
