/*
 * Clears op, then builds a new list in which the route at index trades places with the previous
 * one.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.WebRoute

class MoveRouteUpAction(private val index: Int, private val op: MutableState<String>, private val items: MutableState<List<WebRoute>>) :
	() -> Unit {
	override fun invoke() {
		op.value = ""
		// Index 0 has no predecessor, so the list is left as is.
		if (index > 0)
			items.value = items.value.toMutableList().also {
				val route = it[index]
				it[index] = it[index - 1]
				it[index - 1] = route
			}
	}
}
