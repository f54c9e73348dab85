/*
 * Marks the shared card action as "del" and replaces any earlier value.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetDel(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = "del"
    }
}
