/*
 * Marks the shared card action as "sel" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetSel(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "sel"
    }
}
