/*
 * Clears op2, then swaps the command at index x with the one after it and publishes the result as
 * a new list.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

internal class MoveDownCommandAction(
    private val x: Int,
    private val op2: MutableState<String>,
    private val items: MutableState<List<Command>>
) : () -> Unit {
    override operator fun invoke() {
        op2.value = ""
        // The last entry has no successor and stays put. With three items, only x of 0 or 1 swaps.
        if (x < items.value.lastIndex) {
            val it = items.value.toMutableList()
            val staged = it[x]
            it[x] = it[x + 1]
            it[x + 1] = staged
            items.value = it
        }
    }
}
