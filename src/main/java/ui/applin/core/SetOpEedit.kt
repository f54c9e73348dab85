/*
 * Sets op to "eedit" on every call, replacing any earlier value.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class SetOpEedit(val op: MutableState<String>) : (() -> Unit) {
    override fun invoke() {
        op.value = "eedit"
    }
}
