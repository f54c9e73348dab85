/*
 * Marks the shared card action as "up" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetUp(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "up"
    }
}
