/*
 * Suspends to parse a BannerElement's data, then switches to Main to attach a
 * BannerElementAdapter.
 */
package ui.applin.ui.listing.banner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BannerElement.listBannerElement() {

    val list = parseData()

    withContext(Dispatchers.Main) {

        // Update UI

       val adapter = BannerElementAdapter(activity, list, config)
       recyclerView.adapter = adapter

    }

}
