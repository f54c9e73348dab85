package ui.applin.ui.listing.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega os dados, cria o adapter com essa lista e coloca no recycler.
 * Voltamos pra Main só pra mexer na tela.
 */
suspend fun ApiItem4Menu.loadMenuItems() {
    // Parsing finishes before switching to Main, so the adapter only gets the full result.
    val itemsList = parseData()
    withContext(Dispatchers.Main) {
        recyclerView.adapter = ItemMenuAdapter(context, itemsList, listener)
    }
}
