/*
 * On a press, writes "edit" into opDelegate via setRowOp when isStudio() and checkCanEdit(x) both
 * hold, and "onClick" otherwise. The scope and offset are not used.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import ui.applin.studio.checkCanEdit

class RowPressEdit(val x: Int, val opDelegate: MutableState<String>) {
    suspend operator fun invoke(scope: PressGestureScope, offset: Offset) {
        if(isStudio() && checkCanEdit(x)) setRowOp(opDelegate,"edit")
        else setRowOp(opDelegate,"onClick")
    }
}
