/*
 * Parses the route data, then switches to the main dispatcher to attach an AdapterRoute to the
 * list view.
 */
package ui.applin.studio.listing.route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiRoute.listRoutes() {
	val routes = parseData()
	withContext(Dispatchers.Main) {
		recyclerView.adapter = AdapterRoute(context, routes, command)
	}
}
