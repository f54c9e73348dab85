/*
 * Clears op, then appends the same WebRoute object found at index to the end of the list.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.WebRoute

class DuplicateRouteAction(private val op: MutableState<String>, private val items: MutableState<List<WebRoute>>, private val index: Int) :
	() -> Unit {
	override fun invoke() {
		op.value = ""
		items.value = items.value.toMutableList().also { it.add(it[index]) }
	}
}
