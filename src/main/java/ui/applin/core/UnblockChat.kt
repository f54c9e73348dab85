/*
 * Unblocks a chat: clears the stored blocked key, posts chat-unblock with app, sender and giver,
 * then sets blocked false.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun unblockChat(
    giver: String,
    blocked: MutableState<Boolean>
) {

    setKey(AppState.app + ":chats:" + giver + ":blocked", "")
    var map = mutableMapOf<String,String>("app" to AppState.app,
        "sender" to getEmail(), "giver" to giver)
    Post("chat-unblock",map)

    blocked.value = false
}
