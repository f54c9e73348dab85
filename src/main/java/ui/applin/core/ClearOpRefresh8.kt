/*
 * Empties op and calls onRefresh once; the reset always happens before the refresh.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpRefresh8(
    private val onRefresh: (() -> Unit),
    private val op: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        onRefresh.invoke()
    }
}
