/*
 * Handles a tag tap by storing its text under the item's field key, then calling onEdit in the
 * studio when editing is allowed, or setting op to onClick outside it.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import ui.applin.studio.checkCanEdit

internal class TagClickAction(
    private val item: Element.Item,
    private val text: String,
    private val x: Int,
    private val onEdit: () -> Unit,
    private val op: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setKey("field:" + item.name, text)
        if (isStudio()) {
            if (checkCanEdit(x)) onEdit()
        } else {
            op.value = "onClick"
        }
    }
}
