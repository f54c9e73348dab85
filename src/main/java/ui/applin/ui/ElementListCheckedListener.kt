/*
 * Checked-change callback that copies each new checked value into the shared state.
 */
package ui.applin.ui

import androidx.compose.runtime.MutableState

class ElementListCheckedListener(private val isChecked: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        isChecked.value = p1
    }

}
