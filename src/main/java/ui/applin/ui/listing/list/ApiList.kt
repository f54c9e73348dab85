package ui.applin.ui.listing.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega os dados, cria o adapter com essa lista e coloca no recycler.
 * Voltamos pra Main só pra mexer na tela.
 */
suspend fun ApiList.loadList() {
    val listItems = parseData()
    withContext(Dispatchers.Main) {
        // Each call builds a new adapter, replacing whatever list the recycler showed before.
        recyclerView.adapter = AdapterList(store, listItems, listener)
    }
}
