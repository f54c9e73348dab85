/*
 * Clears op and then calls onRefresh, so the callback runs after the reset is stored.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpRefresh12(
    private val onRefresh: (() -> Unit),
    private val op: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        onRefresh.invoke()
    }
}
