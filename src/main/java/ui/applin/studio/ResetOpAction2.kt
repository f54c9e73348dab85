/*
 * Clears the shared op string back to empty on each call.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ResetOpAction2(private val op: MutableState<String>) : () -> Unit {
	override fun invoke() {
		op.value = ""
	}
}
