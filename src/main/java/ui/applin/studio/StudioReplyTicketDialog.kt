/*
 * Shows a ticket's title and text with an input for the answer. On send, it writes the trimmed
 * answer to the ticket item through itemEdit as a JSON object with a single "Reply" field.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import ui.applin.core.AppScope
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.StudioManageTicketItem
import ui.applin.core.getEmail
import ui.applin.core.itemEdit
import ui.applin.core.myJson
import ui.applin.core.str

/**
 * The app owner's answer to the ticket [id] of a user: kept on the ticket as its Reply, which the
 * user's ticket list shows under the ticket.
 */
@Composable
fun StudioReplyTicketDialog(id: Int, item: StudioManageTicketItem, onDismiss: () -> Unit) {
    // Starts from the ticket's existing reply, so an earlier answer can be edited and sent again.
    var reply by remember { mutableStateOf(item.reply) }
    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.Top) {
            P(str("@reply_to_this_ticket"), "dark", 20, "bold")
            Br()
            P(item.title, "dark", 16, "bold")
            P(item.text)
            Br(20)
            Input(reply, { reply = it }, false, placeholder = str("@reply_text"), modifier = Modifier)
            Br(20)
            ButtonElement(text = str("@send")) {
                // A blank reply does nothing and shows no toast. The coroutine runs in
                // AppScope.scope rather than a composition scope, so the edit goes on even if the
                // dialog leaves composition, and onDismiss runs after itemEdit returns.
                if (reply.isNotBlank()) AppScope.scope.launch {
                    // The id is widened to Long for itemEdit, and the signed-in email is passed
                    // along with a body such as {"Reply":"thanks"}.
                    itemEdit(id.toLong(), myJson.encodeToString(mapOf("Reply" to reply.trim())), getEmail())
                    onDismiss()
                }
            }
        }
    }
}
