/*
 * Flips op2 between "oel" and empty; any other current value becomes "oel".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ToggleOelAction(val op2: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op2.value = if (op2.value == "oel") "" else "oel"
    }
}
