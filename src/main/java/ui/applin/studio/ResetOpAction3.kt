/*
 * Each call resets the shared op string to the empty value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ResetOpAction3(private val op: MutableState<String>) : () -> Unit {
	override fun invoke() {
		op.value = ""
	}
}
