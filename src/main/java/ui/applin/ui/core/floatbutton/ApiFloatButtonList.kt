package ui.applin.ui.core.floatbutton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parses the banners on the calling dispatcher, then attaches the adapter on the main thread.
suspend fun ApiFloatButton.loadBanners(){
    val bannerList = parseData()

    // RecyclerView may only be changed on the main thread, so the adapter is set there.
    withContext(Dispatchers.Main) {
        recycler.adapter = FloatButtonAdapter(context, bannerList, controller)
    }
}
