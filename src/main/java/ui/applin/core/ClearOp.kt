/*
 * Resets op to an empty string each time it is invoked.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOp(val op: MutableState<String>): (() -> Unit) {
    override fun invoke() {
        op.value = ""
    }
}
