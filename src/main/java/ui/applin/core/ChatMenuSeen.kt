/*
 * Resets op, reports the chat with giver as seen to the server, then reloads the chat list.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun chatMenuSeen(giver: String, op: MutableState<String>) {
    op.value = ""
    val params = mutableMapOf<String, String>(
        "app" to AppState.app,
        "sender" to email,
        "giver" to giver
    )
    Post("chat-seen", params)
    getChat4App()
}
