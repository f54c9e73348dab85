/*
 * Clears op2 and appends the entry at index x to the end of the list. The duplicate therefore
 * lands last, not beside its source.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

internal class DuplicateCommandAction(
    private val op2: MutableState<String>,
    private val  items: MutableState<List<Command>>,
    private val  x: Int
) : () -> Unit {
    override operator fun invoke() {
        op2.value = ""
        val it = items.value.toMutableList()
        it.add(it[x])
        items.value = it
    }
}
