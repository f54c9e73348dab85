/*
 * Clears op and assigns a copy of the route list without the entry at index.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.WebRoute

class RemoveRouteAction(private val op: MutableState<String>, private val items: MutableState<List<WebRoute>>, private val index: Int) :
	() -> Unit {
	override fun invoke() {
		op.value = ""
		items.value = items.value.toMutableList().also { it.removeAt(index) }
	}
}
