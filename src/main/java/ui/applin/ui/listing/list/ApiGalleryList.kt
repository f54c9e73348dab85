package ui.applin.ui.listing.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega os dados, cria o adapter com essa lista e coloca no recycler.
 * Voltamos pra Main só pra mexer na tela.
 */
suspend fun ApiGalleryList.loadGalleryList() {
    // parseData runs on whatever dispatcher called us; nothing here moves it off the main thread.
    val galleryList = parseData()
    withContext(Dispatchers.Main) {
        recyclerView.adapter = AdapterGalleryList(context, galleryList, listener)
    }
}
