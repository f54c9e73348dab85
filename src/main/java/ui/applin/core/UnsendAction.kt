/*
 * Launches a coroutine on AppScope.scope that clears op and posts a chat-unsend request for the
 * item.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class UnsendAction(
    private val sender: String,
    private val giver: String,
    private val item: Chat,
    private val op: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        AppScope.scope.launch {
            op.value = ""
            // Unlike chat-pin, this request also carries AppState.app, and sender and giver are
            // trimmed.
            val data = mutableMapOf(
                "app" to AppState.app,
                "sender" to sender.trim(),
                "giver" to giver.trim(),
                "id" to item.id.toString()
            )
            Post(
                "chat-unsend",
                data,
            )
        }
    }
}
