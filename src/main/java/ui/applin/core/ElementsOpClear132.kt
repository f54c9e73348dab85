/*
 * Callback that clears op to the empty string on invocation.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ElementsOpClear132(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
    }
}
