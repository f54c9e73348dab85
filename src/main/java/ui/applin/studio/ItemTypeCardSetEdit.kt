/*
 * Marks the shared card action as "edit" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetEdit(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "edit"
    }
}
