/*
 * Click handler that clears the shared op state to an empty string.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ResetOpAction7(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
    }
}
