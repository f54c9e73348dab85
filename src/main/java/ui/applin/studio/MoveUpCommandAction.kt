/*
 * Clears op2, then swaps the command at index x with the one before it and publishes the result as
 * a new list.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

internal class MoveUpCommandAction(
    private val x: Int,
    private val op2: MutableState<String>,
    private val items: MutableState<List<Command>>
    ) : () -> Unit {
    override operator fun invoke() {
        op2.value = ""
        // Index 0 has no predecessor, so nothing moves, though op2 is still cleared.
        if (x > 0) {
            val it = items.value.toMutableList()
            val staged = it[x]
            it[x] = it[x - 1]
            it[x - 1] = staged
            items.value = it
        }
    }
}
