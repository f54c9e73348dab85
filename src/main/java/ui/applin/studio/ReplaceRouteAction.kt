/*
 * Puts a copy of the route at index in its place, carrying the new link and a copy of the
 * commands; op is not touched.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command
import ui.applin.core.WebRoute

class ReplaceRouteAction(private val items: MutableState<List<WebRoute>>, private val index: Int) :
	(String, List<Command>) -> Unit {
	override fun invoke(link: String, routes: List<Command>) {
		items.value = items.value.toMutableList().also {
			it[index] = it[index].copy(link, routes.toMutableList())
		}
	}
}
