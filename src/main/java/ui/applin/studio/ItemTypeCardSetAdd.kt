/*
 * Marks the shared card action as "add" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetAdd(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "add"
    }
}
