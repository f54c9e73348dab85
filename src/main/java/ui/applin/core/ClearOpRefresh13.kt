/*
 * Resets op to an empty string and then invokes onRefresh, in that fixed order.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpRefresh13(
    private val onRefresh: (() -> Unit),
    private val op: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        onRefresh.invoke()
    }
}
