/*
 * Renders one row of the route-command editor list and runs that row's edit flow. A remembered
 * string, editAction, holds the row's current mode, and each recomposition reads it to decide
 * which dialog to show above the row. Clicking the row hands editAction to
 * RouteEditorSelectAction, and the "sel" sheet passes editAction and itemsState on to
 * CommandActionsContent. The "add", "edit" and "edit-in" dialogs change the shared itemsState list
 * through callbacks, while "del" edits the list directly.
 */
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
    private val itemsState: MutableState<List<Command>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items holds elements of any type, so this cast throws if the element at index is not a
        // Command; index must also be within items.
        val command = items[index] as Command
        // An empty string means no mode is active, and the when below shows nothing for it or for
        // any unlisted value.
        val editAction = remember { mutableStateOf("") }

        // The dialog stays open across recompositions for as long as editAction keeps its value,
        // so each dismiss callback receives editAction.
        when (editAction.value) {
            "add" -> StudioAddRouteCommand(
                dismiss = ClearOp2Action(editAction),
            ) { name, args, cmds ->
                AddCommandCallback(itemsState)(name, args, cmds)
            }

            "edit" -> StudioAddRouteCommand(
                clickedCommand = command,
                dismiss = ClearOp2ActionB(editAction),
                UpdateCommandCallback(itemsState, index, command),
            )

            "edit-in" -> StudioRouteEditorDialog(
                onDismissRequest = ClearOp2ActionC(editAction),
                onYesClick = UpdateCommandCmdsCallback(itemsState, index, command),
                routes = command.cmds,
                "",
            )

            "del" -> {
                // Copies the state list, drops this item and writes the copy back through the
                // state; the row's action is cleared first, or the row taking its place would be
                // removed too.
                editAction.value = ""
                val list = itemsState.value.toMutableList()
                list.removeAt(index)
                itemsState.value = list
            }

            "sel" -> BottomDialog(RouteEditorClearAction(editAction)) {
                // The sheet receives the same editAction and itemsState, so a choice made there
                // can switch this row to another mode or change the list.
                CommandActionsContent(command, index, editAction, itemsState)(this)
            }
        }

        // A command with an empty name draws no row, but it still keeps its index and the Br(5)
        // spacing below.
        if (command.name.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp, horizontal = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The argument text for args ["a", "b"] is "(a, b)", built from the list's "[a,
                // b]" form. For a "var" command, args ["x", "1"] gives "x = 1", and fewer than two
                // args throws here.
                val arg = if (command.args.isNotEmpty()) {
                    if (command.name != "var") {
                        command.args.toString().replace("[", "(").replace("]", ")")
                    } else {
                        "${command.args[0]} = ${command.args[1]}"
                    }
                } else {
                    ""
                }
                // For example, "if" yields "bi bi-command:primary" and "print" yields "bi
                // bi-command:secondary".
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
                    iconName = icon,
                    label = name,
                    onClick = RouteEditorSelectAction(editAction),
                )
            }
        }

        // The spacer is added for every index, including rows that drew nothing.
        Br(5)
    }
}
