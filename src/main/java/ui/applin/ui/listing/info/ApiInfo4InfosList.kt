/*
 * Waits for the host to parse its data, then on the main dispatcher wraps the resulting list in an
 * Infos4Adapter and sets it on the host's RecyclerView.
 */
package ui.applin.ui.listing.info

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadApiInfo4Infos(host: ApiInfo4InfosHost) {
    val list = host.parseData()
    withContext(Dispatchers.Main) {
        val listAdapter = Infos4Adapter(host.activity, list, host.dataSource)
        host.recyclerView.adapter = listAdapter
    }
}
