/*
 * Sets the shared op to empty, as the duplicate, move and remove actions do.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ResetOpAction1(private val op: MutableState<String>) : () -> Unit {
	override fun invoke() {
		op.value = ""
	}
}
