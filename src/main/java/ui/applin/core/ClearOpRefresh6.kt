/*
 * Clears op first and afterwards invokes the onRefresh callback it was given.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

private class ClearOpRefresh6(private val onRefresh: (() -> Unit),private val op: MutableState<String>) : (() -> Unit) {
    override fun invoke() {
        op.value = ""
        onRefresh.invoke()
    }
}
