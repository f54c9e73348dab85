/*
 * Marks the shared card action as "hot" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetHot(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "hot"
    }
}
