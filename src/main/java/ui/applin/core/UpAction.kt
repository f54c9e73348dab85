/*
 * A no-argument callback that only sets the shared op state to "up".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class UpAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "up"
    }
}
