/*
 * Sets the shared op state to "sel", opening the route's action sheet.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState

internal class SelectWebRouteAction(private val opState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        opState.value = "sel"
    }
}
