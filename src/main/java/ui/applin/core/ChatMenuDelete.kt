/*
 * Deletes the chat with giver through "chat-del", reloads chats, then resets the cached message
 * list to an empty JSON array.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun chatMenuDelete(giver: String, op: MutableState<String>){
    op.value = ""
    val params = mutableMapOf<String, String>(
        "app" to AppState.app,
        "sender" to email,
        "giver" to giver
    )
    Post("chat-del", params)
    getChat4App()
    setKey("${AppState.app}:chats:${giver}", "[]")
}
