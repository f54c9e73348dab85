/*
 * Tap handler for an element: editable items outside MarkDown pages set op to "ehot" when editing
 * is allowed, and non-editable items set "onLongClick".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import ui.applin.studio.checkCanEdit
import ui.applin.studio.isEditable

class ElementsModifierClick(
    private val item: ElementItem,
    private val index: Int,
    private val op: MutableState<String>
) : (androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(offset: androidx.compose.ui.geometry.Offset) {
        // An editable item that fails either check leaves op unchanged.
        if (isEditable(item, index)) {
            if (checkCanEdit(index) &&
                (UI.appPages[index].type != "MarkDown")
            ) {
                op.value = "ehot"
            }
        } else {
            op.value = "onLongClick"
        }
    }
}
