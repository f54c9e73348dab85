package ui.applin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Dropdown menu items.
 *
 * Displays each item from the provided `infos` list as a DropdownMenuItem, updating the
 * `selectedItem` state and hiding the dropdown menu (`expanded` = false) when an item is clicked.
 *
 * @param infos List<String> representing the dropdown information.
 * @param selectedItem MutableState<String> indicating the selected item.
 * @param expanded MutableState<Boolean> indicating whether the dropdown is expanded or not.
 * @constructor Creates an ElementListDisplayDropdown instance with the given parameters.
 */
class ElementListDisplayDropdown(
    private val infos: List<String>,
    private val selectedItem: MutableState<String>,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun invoke(
        p1: ColumnScope
    ) {
        // One menu item per entry, in list order; an empty list shows no items, and duplicate
        // strings give separate items.
        infos.forEach {
            // The label is built from the formatted entry, but a click stores the raw entry, then
            // closes the menu.
            DropdownMenuItem(text = {
                Text(HtmlText(f.formatedString(it)))
            },
                onClick = {
                    selectedItem.value = it
                    expanded.value = false
                })
        }
    }
}
