package ui.applin.ui

import androidx.compose.runtime.MutableState

/**
 * Checked state update logic.
 *
 * Stores the new checked value in isChecked.
 *
 * @param isChecked MutableState<Boolean> - The mutable state holding the boolean value indicating
 * whether the item is checked or not.
 * @constructor Creates an ElementListDisplayCheckedChange instance with the provided mutable state.
 *
 * @property isChecked MutableState<Boolean> - The mutable state holding the checked value.
 */
class ElementListDisplayCheckedChange(private val isChecked: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Stores the value the control reports rather than toggling the old one, so repeated equal
        // values leave the state unchanged.
        isChecked.value = p1
    }
}
