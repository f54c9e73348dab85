/*
 * Picks the tap operation for a listing element and writes it into op.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import ui.applin.studio.checkCanEdit
import ui.applin.studio.isEditable

fun elements4ListingPress(item:ElementItem,x:Int,y:Int,op:MutableState<String>){
    val editable = item.isEditable(x)
    if(!editable && y==-1){
        op.value = "onClick"
    }else if(checkCanEdit(x) || y != -1){
        op.value = "edit"
    }
}
