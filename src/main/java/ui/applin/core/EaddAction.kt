/*
 * A no-argument callback that writes "eadd" into the shared op state.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class EaddAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "eadd"
    }
}
