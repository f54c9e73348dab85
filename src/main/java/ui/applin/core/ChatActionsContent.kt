/*
 * Builds a padded column of message actions (reply, copy, pin, optional edit, delete). Each entry
 * is wired to an action object that gets the chat item plus the shared mutable state it may
 * update, such as op and the reply, pin and edit ids.
 */
package ui.applin.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChatActionsContent(
    private val item: Chat,
    private val giver: String,
    private val sender: String,
    private val canEdit: Boolean,
    private val op: MutableState<String>,
    private val replyId: MutableState<Long>,
    private val pinId: MutableState<Long>,
    private val editId: MutableState<Long>,
    private val message: MutableState<String>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(20.dp)) {
            Item("bi bi-reply", str("@reply"), onClick = ReplyAction(item, giver, op, replyId))
            Item("bi bi-clipboard", str("@copyz"), onClick = CopyAction(item, op))
            Item("bi bi-pin", str("@pin"), onClick = PinAction(sender, giver, item, op, pinId))
            // The edit entry appears only when canEdit is true; the other four are always listed,
            // in this fixed order.
            if (canEdit) {
                Item("bi bi-pen", str("@edit"), onClick = EditAction(item, giver, op, editId, message))
            }
            Item("bi bi-trash:red", str("@delete"), onClick = UnsendAction(sender, giver, item, op))
        }
    }
}
