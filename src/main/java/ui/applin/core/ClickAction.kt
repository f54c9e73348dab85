/*
 * In the studio a click sets op to "edit" only if x.checkCanEdit() holds; outside the studio it
 * sets "onClick".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import ui.applin.studio.checkCanEdit

private class ClickAction(val x: Int, val op: MutableState<String>) : (() -> Unit) {
    override fun invoke() {
        if(isStudio()){ if(x.checkCanEdit()) op.value = "edit" }else op.value = "onClick"
    }
}
