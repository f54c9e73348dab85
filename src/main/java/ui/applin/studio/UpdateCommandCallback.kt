package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

/**
 * x must be a valid index of items, or the assignment throws IndexOutOfBoundsException.
 */
internal class UpdateCommandCallback(
    private val items: MutableState<List<Command>>,
    private val x: Int,
    private val value: Command
) : (String, List<String>, List<Command>) -> Unit {
    override operator fun invoke(name: String, args: List<String>, cmds: List<Command>) {
        // If the original's cmds is null, an empty list is stored instead.
        val it = items.value.toMutableList()
        // Only the name and arguments change; the nested commands are taken from the original entry.
        it[x] = it[x].copy(name, args.toMutableList(), value.cmds ?: mutableListOf())
        items.value = it
    }
}
