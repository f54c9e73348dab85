/*
 * Clears the shared card action, like the refresh actions but without a callback.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class ItemTypeCardSetEmpty(private val actionState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        actionState.value = ""
    }
}
