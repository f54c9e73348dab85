/*
 * Empties op before calling onRefresh, so the refresh runs after the cleared value is stored.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpRefresh10(
    private val onRefresh: (() -> Unit),
    private val op: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        onRefresh.invoke()
    }
}
