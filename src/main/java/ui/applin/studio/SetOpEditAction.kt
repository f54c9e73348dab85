/*
 * Sets the shared op to "edit"; the reset actions clear it again.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class SetOpEditAction(private val op: MutableState<String>) : () -> Unit {
	override fun invoke() {
		op.value = "edit"
	}
}
