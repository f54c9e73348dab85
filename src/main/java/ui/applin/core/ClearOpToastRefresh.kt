/*
 * Clears op, shows a toast of editMap and its segment count, then calls onRefresh.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpToastRefresh(
    private val onRefresh: (() -> Unit),
    private val op: MutableState<String>,
    private val editMap: String
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        // For editMap "root/0/2" the toast text is "root/0/2 : 3".
        toast(editMap+" : "+editMap.split("/").size)
        onRefresh.invoke()
    }
}
