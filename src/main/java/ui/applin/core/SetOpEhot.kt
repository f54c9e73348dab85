/*
 * Sets op to "ehot" on every call, replacing any earlier value.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class SetOpEhot(val op: MutableState<String>) : (() -> Unit) {
    override fun invoke() {
        op.value = "ehot"
    }
}
