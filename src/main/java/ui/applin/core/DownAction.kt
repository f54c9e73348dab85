/*
 * A no-argument callback that sets the shared op state to "down".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class DownAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "down"
    }
}
