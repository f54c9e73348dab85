/*
 * Clears the op state and appends a new appNavButton() to UI.appNav's items.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import appnav.appNavButton

class AddNavButtonAction(private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
        UI.appNav.items.add(appNavButton())
    }
}
