/*
 * Writes an empty string to op, then triggers onRefresh once per invocation.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpRefresh7(
    private val onRefresh: (() -> Unit),
    private val op: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        onRefresh.invoke()
    }
}
