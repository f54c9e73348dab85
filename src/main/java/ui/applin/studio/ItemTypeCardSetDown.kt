/*
 * Marks the shared card action as "down" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetDown(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "down"
    }
}
