/*
 * Turns taps and long presses on a listing element into an operation name written to op. Taps are
 * passed to elements4ListingPress.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import ui.applin.studio.checkCanEdit
import ui.applin.studio.isEditable

class Elements4ListingPointer(val item:ElementItem,val x:Int,val y:Int,val op:MutableState<String>)
    : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = {
                if(item.isEditable(x)){
                    // A y of -1 picks the page-level op and a y of 0 or more picks the sub-page
                    // op. If checkCanEdit(x) fails, or y is below -1, op is left unchanged.
                    if(checkCanEdit(x) && y == -1){
                        op.value = "ehot"
                    }else if(checkCanEdit(x) && y >= 0){
                        op.value = "dyHot"
                    }
                }else{
                    // Non-editable items always report a long click, whatever y is.
                    op.value = "onLongClick"
                }
            },
            onTap = {
                elements4ListingPress(item,x,y,op)
            }
        )
    }
}
