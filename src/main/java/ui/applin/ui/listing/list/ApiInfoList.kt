package ui.applin.ui.listing.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega os dados, cria o adapter com essa lista e coloca no recycler.
 * Voltamos pra Main só pra mexer na tela.
 */
suspend fun ApiInfoList.loadInfoList() {
    // Parsing happens on the caller's dispatcher; only the adapter swap below is forced onto Main.
    val infoList = parseData()
    withContext(Dispatchers.Main) {
        recyclerView.adapter = AdapterInfoList(store, infoList, listener)
    }
}
