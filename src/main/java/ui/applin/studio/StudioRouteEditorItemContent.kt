package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.Command
import ui.applin.core.Item
import ui.applin.core.StudioAddRouteCommand
import unnamed.GeneralUtils

/** Item content for the Studio route-command editor list. */
class StudioRouteEditorItemContent(
    private val items: List<*>,
    private val itemsState: MutableState<List<*>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at this index is not a Command.
        val command = items[index] as Command
        // Remembered within this item's composition, so each row keeps its own pending action.
        val editAction = remember { mutableStateOf("") }

        when (routeEditorKind(editAction)) {
            "add" -> StudioAddRouteCommand(
                dismiss = addAction(editAction),
            ) { name, args, cmds ->
                addDoneAction(itemsState)(name, args, cmds)
            }

            "edit" -> StudioAddRouteCommand(
                clickedCommand = command,
                dismiss = editAction(editAction),
                editDoneAction(itemsState, index, command),
            )

            "edit-in" -> StudioRouteEditorDialog(
                dismiss = editInAction(editAction),
                done = editInDoneAction(itemsState, index, command),
                items = command.cmds,
                "",
            )

            "del" -> {
                // Copies the state list, drops this item and writes the copy back through the
                // state.
                val list = routeEditorItems(itemsState).toMutableList()
                list.removeAt(index)
                setRouteEditorItems(itemsState, list)
            }

            "sel" -> BottomDialog(
                dismiss = selectAction(editAction),
                content = selectContent(command, index, editAction, itemsState),
            )
        }

        // Commands with an empty name get no row, only the spacer below.
        if (command.name.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp, horizontal = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val arg = if (command.args.isNotEmpty()) {
                    // A var shows as "x = 1" and reads args[0] and args[1], so it needs at least
                    // two args.
                    if (command.name != "var") {
                        // Example: args [a, b] show as (a, b); brackets inside args are replaced
                        // too.
                        command.args.toString().replace("[", "(").replace("]", ")")
                    } else {
                        "${command.args[0]} = ${command.args[1]}"
                    }
                } else {
                    ""
                }
                // Names in this set get the primary icon variant; all others get secondary.
                val icon = "bi bi-command:" +
                    if (setOf("if", "white", "when", "use", "buy", "buy-use", "yeno", "case")
                            .contains(command.name)
                    ) {
                        "primary"
                    } else {
                        "secondary"
                    }
                val name = GeneralUtils.joinThreeStrings(command.name, " ", arg)
                Item(
                    icon = icon,
                    text = name,
                    itemOnClick = itemClickAction(editAction),
                )
            }
        }

        // Runs for every item, including unnamed ones.
        Br(5)
    }
}
