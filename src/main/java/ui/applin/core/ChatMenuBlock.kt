/*
 * Blocks giver: clears op, marks the chat blocked locally, sends "chat-block" to the server, then
 * reloads the chat list.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun chatMenuBlock(giver: String, op: MutableState<String>){
    op.value = ""

    setKey(AppState.app + ":chats:" + giver + ":blocked", "1")

    val params = mutableMapOf<String, String>(
        "app" to AppState.app,
        "sender" to email,
        "giver" to giver
    )
    Post("chat-block", params)
    getChat4App()

}
