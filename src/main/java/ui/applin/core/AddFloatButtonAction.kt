/*
 * Clears the shared op state, then appends a new floatButton() to the float buttons of page
 * pageIndex.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import app.floatbutton.floatButton

class AddFloatButtonAction(private val pageIndex: Int, private val op: MutableState<String>)
    : () -> Unit {
    override fun invoke() {
        op.value = ""
        UI.appPages[pageIndex].floatButtons.add(floatButton())
    }
}
