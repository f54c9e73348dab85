/*
 * Clears the card action first and then runs the refresh callback, so refresh sees no pending
 * action.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardRefreshAction1(private val onRefresh: () -> Unit, private val actionState: MutableState<String>) :
    () -> Unit {
    override fun invoke() {
        actionState.value = ""
        onRefresh()
    }
}
