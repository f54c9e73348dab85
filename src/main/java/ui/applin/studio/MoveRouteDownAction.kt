/*
 * Clears op, then builds a new list in which the route at index trades places with the next one.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.WebRoute

class MoveRouteDownAction(private val index: Int, private val op: MutableState<String>, private val items: MutableState<List<WebRoute>>) :
	() -> Unit {
	override fun invoke() {
		op.value = ""
		// At the last index nothing moves; for example, index 2 of three routes is skipped.
		if (index < items.value.lastIndex)
			items.value = items.value.toMutableList().also {
				val route = it[index]
				it[index] = it[index + 1]
				it[index + 1] = route
			}
	}
}
