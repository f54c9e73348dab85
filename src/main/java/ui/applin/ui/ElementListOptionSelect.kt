/*
 * Selection callback that stores its fixed option string as the currently selected value.
 */
package ui.applin.ui

import androidx.compose.runtime.MutableState

class ElementListOptionSelect(private val option: String, private val selectedItem: MutableState<String>) : () -> Unit {
    override fun invoke() {
        selectedItem.value = option
    }

}
