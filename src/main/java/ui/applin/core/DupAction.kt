/*
 * A no-argument callback that writes "dup" into the shared op state.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class DupAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "dup"
    }
}
