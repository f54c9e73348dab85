/*
 * Callback whose invocation sets op back to an empty string.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ElementsOpClear131(private val op: MutableState<String>) : () -> Unit
{
    override fun invoke() {
        op.value = ""
    }
}
