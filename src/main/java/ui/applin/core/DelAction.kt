/*
 * A no-argument callback that sets the shared op state to "del".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class DelAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "del"
    }
}
