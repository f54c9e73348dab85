/*
 * Does the same as ItemTypeCardRefreshAction1: it clears the action, then calls onRefresh.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardRefreshAction2(private val onRefresh: () -> Unit, private val actionState: MutableState<String>) :
    () -> Unit {
    override fun invoke() {
        actionState.value = ""
        onRefresh()
    }
}
