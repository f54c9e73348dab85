/*
 * A no-argument callback that sets the shared op state to "ehot".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class EhotAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "ehot"
    }
}
