/*
 * Clears the conversation with giver on the server, reloads chats, then resets the locally cached
 * messages to an empty array.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun chatMenuClear(giver: String, op: MutableState<String>) {
    op.value = ""
    val params = mutableMapOf<String, String>(
        "app" to AppState.app,
        "sender" to email,
        "giver" to giver
    )
    Post("chat-clear", params)
    getChat4App()
    setKey("${AppState.app}:chats:${giver}", "[]")
}
