/*
 * Flips op2 between "opage" and empty; any other current value becomes "opage".
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ToggleOpageAction(val op2: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op2.value = if (op2.value == "opage") "" else "opage"
    }
}
