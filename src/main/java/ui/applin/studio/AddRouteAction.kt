/*
 * Appends a route made from a link and a copy of its commands.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command
import ui.applin.core.WebRoute

class AddRouteAction(private val items: MutableState<List<WebRoute>>) : (String, List<Command>) -> Unit {
	override fun invoke(link: String, routes: List<Command>) {
		// Assigning a new list, rather than editing the old one in place, is what changes the
		// state value.
		items.value = items.value.toMutableList().also {
			it.add(WebRoute(link, routes.toMutableList()))
		}
	}
}
