/*
 * Sets the shared op to "add"; the reset actions clear it again.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class SetOpAddAction(private val op: MutableState<String>) : () -> Unit {
	override fun invoke() {
		op.value = "add"
	}
}
