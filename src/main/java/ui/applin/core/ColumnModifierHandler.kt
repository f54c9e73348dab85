/*
 * Turns tap gestures on a column into operation names stored in opDelegate through setColumnOp.
 * The name depends on whether isStudio() and checkCanEdit(x) both return true: a press gives
 * "edit" or "onClick", a long press "ehot" or "onLongClick".
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import ui.applin.studio.checkCanEdit

class ColumnModifierHandler(val x: Int, val opDelegate: MutableState<String>): PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onPress runs at the start of every press, so a long press first sets the press name and
        // then overwrites it with the long-press name. The double-tap and tap handlers do nothing.
        detectTapGestures(
            onDoubleTap = {},
            onLongPress = { offset->
                if(isStudio() && checkCanEdit(x)) setColumnOp(opDelegate,"ehot")
                else setColumnOp(opDelegate,"onLongClick")
            },
            onPress = { offset->
                if(isStudio() && checkCanEdit(x)) setColumnOp(opDelegate,"edit")
                else setColumnOp(opDelegate,"onClick")
            },
            onTap = { offset->
            }
        )
    }
}
