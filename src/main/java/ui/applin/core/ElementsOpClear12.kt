/*
 * Callback that empties op each time it is invoked.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ElementsOpClear12(private val op: MutableState<String>):
    () -> Unit
{
    override fun invoke() {
        op.value = ""
    }
}
