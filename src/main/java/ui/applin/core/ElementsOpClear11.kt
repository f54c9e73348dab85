/*
 * Callback that resets op to the empty string when invoked.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ElementsOpClear11(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
    }
}
