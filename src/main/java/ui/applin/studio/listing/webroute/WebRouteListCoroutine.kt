/*
 * Asks ApiWebRoute to parse its routes, then attaches an AdapterWebRoute on the Main dispatcher.
 */
package ui.applin.studio.listing.webroute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebRouteListCoroutine(private val screen: ApiWebRoute) {
     suspend fun load() {
         val route = screen.parseData()
        withContext(Dispatchers.Main) {
                screen.recyclerView.adapter = AdapterWebRoute(screen.context, route,screen.settings)

        }
    }
}
