/*
 * Marks the shared card action as "dup" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetDup(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "dup"
    }
}
