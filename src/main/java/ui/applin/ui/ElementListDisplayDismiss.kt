package ui.applin.ui

import androidx.compose.runtime.MutableState

/**
 * Dismiss action.
 *
 * Updates the state to indicate that the element should no longer be expanded.
 *
 * @param expanded The MutableState holding the expanded/collapsed status.
 * @constructor Creates an ElementListDisplayDismiss instance with the given expanded state.
 */
class ElementListDisplayDismiss(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only closes the menu; the selected value is left untouched, so dismissing keeps the
        // previous choice.
        expanded.value = false
    }
}
