/*
 * Replaces the nested commands of the entry at index x with the given list. The name and arguments
 * are taken from the captured value, not from the current entry.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

internal class UpdateCommandCmdsCallback(
    private val  items: MutableState<List<Command>>,
    private val  x: Int,
    private val  value: Command
) : (List<Command>) -> Unit {
    override operator fun invoke(it: List<Command>) {
        val staged = items.value.toMutableList()
        staged[x] = staged[x].copy(value.name, value.args, it.toMutableList())
        items.value = staged
    }
}
