/*
 * Appends a new command made from the given name, arguments and nested commands. It assigns a
 * fresh list, so state observers see the change.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.Command

internal class AddCommandCallback(
    private val items: MutableState<List<Command>>
    ) : (String, List<String>, List<Command>) -> Unit {
    override operator fun invoke(name: String, args: List<String>, cmds: List<Command>) {
        // The list is copied rather than mutated in place.
        var it = items.value.toMutableList()
        it.add(Command(name, args.toMutableList(), cmds.toMutableList()))
        items.value = it
    }
}
