/*
 * Shows a form dialog with a title field and a message field. The send button checks that both are
 * non-blank. It then posts them trimmed, together with the user's email and the store, and shows a
 * success toast and closes only from the post's reply block.
 */
package ui.applin.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/** Sends a support ticket to the owner of [store] (the app on screen; "ui.applin" for the studio's own support). */
@Composable
fun SendTicketDialog(store: String = AppState.app, onDismiss: () -> Unit) {
    var title by remember { mutableStateOf("") }
    var text by remember { mutableStateOf("") }
    FormDialog(str("@send_a_ticket"), onDismiss) {
        Input(title, { title = it }, placeholder = str("@ticket_title"), modifier = Modifier)
        Br()
        Input(text, { text = it }, singleLine = false, placeholder = str("@ticket_text"), modifier = Modifier)
        Br()
        ButtonElement(text = str("@send")) {
            // Whitespace-only fields count as empty, so nothing is posted and the dialog stays
            // open.
            if (title.isBlank() || text.isBlank()) toast(str("@please_fill_out_the_form"))
            else AppScope.scope.launch {
                // The toast and onDismiss run only when Post calls this block, so the dialog stays
                // up until then.
                Post("ticket-send", mapOf("title" to title.trim(), "text" to text.trim(), "email" to getEmail(), "app" to store)) {
                    toast(str("@your_ticket_was_successfully_sent"))
                    onDismiss()
                }
            }
        }
    }
}
