/*
 * Each time it is invoked, it clears the shared op2 text state.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class RouteEditorClearAction(private val op2: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        op2.value = ""
    }
}
