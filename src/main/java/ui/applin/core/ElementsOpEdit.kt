/*
 * Callback that sets op to "edit" each time it runs.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ElementsOpEdit(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = "edit"
    }
}
