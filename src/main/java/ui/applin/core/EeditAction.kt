/*
 * A no-argument callback that sets the shared op state to "eedit".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class EeditAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "eedit"
    }
}
