/*
 * Sets op to "eadd" on every call, replacing any earlier value.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class SetOpEadd(val op: MutableState<String>) :(() -> Unit) {
    override fun invoke() {
        op.value = "eadd"
    }
}
