/*
 * Each time it is invoked, it sets the shared op2 state to "sel".
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

class RouteEditorSelectAction(private val op2: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        op2.value = "sel"
    }
}
