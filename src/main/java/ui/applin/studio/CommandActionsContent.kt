/*
 * Renders a padded column of menu items for the command at index x, each wired to a small action
 * object. The add, edit and edit-in items only set the op2 mode string. Moving, duplicating and
 * deleting clear op2 and store a changed copy of the shared items list. The edit-commands item
 * appears only when the command name is in the listed set, so other commands never offer it.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Command
import ui.applin.core.Item
import ui.applin.core.str

internal class CommandActionsContent(
    private val  value: Command,
    private val  x: Int,
    private val  op2: MutableState<String>,
    private val  items: MutableState<List<Command>>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The mode setters depend only on op2, so they are remembered without keys and reused
            // across recompositions.
            val onAdd = remember { SetOp2AddAction(op2) }
            Item("bi bi-plus-lg", str("@add_command")) { onAdd() }
            val onEdit = remember { SetOp2EditAction(op2) }
            Item("bi bi-command", str("@edit_arguments")) { onEdit() }
            // Only block commands have nested commands to edit.
            if (setOf("if", "white", "when", "use", "buy", "buy-use", "yeno", "case").contains(value.name)) {
                val onEditIn = remember { SetOp2EditInAction(op2) }
                Item("bi bi-braces", str("@edit_commands")) { onEditIn() }
            }
            // Actions that capture x are keyed on it. Recomposing for a different index then
            // rebuilds them, rather than keeping an action that targets the old position.
            val onUp = remember(x) { MoveUpCommandAction(x,op2,items) }
            Item("bi bi-chevron-up", str("@up_command")) { onUp() }
            val onDown = remember(x) { MoveDownCommandAction(x,op2,items) }
            Item("bi bi-chevron-down", str("@down_command")) { onDown() }
            val onDuplicate = remember(x) { DuplicateCommandAction(op2,items,x) }
            Item("bi bi-clipboard", str("@duplicate_command")) { onDuplicate() }
            val onDelete = remember(x) { DeleteCommandAction(op2,items,x) }
            Item("bi bi-archive:red", str("@delete_command")) { onDelete() }
        }
    }
}
