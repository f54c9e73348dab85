/*
 * Both chat fetches post to the server with the current app and the signed-in e-mail, and leave
 * the answer under a per-app key.
 */
package ui.applin.core

/** Fetches the signed-in user's chats in the app into key "<app>:chats". */
suspend fun getChat4App() {
    Post("chat-list", mapOf("app" to AppState.app, "sender" to getEmail()), AppState.app + ":chats")
}

/** Fetches the messages between the signed-in user and [giver] into key "<app>:chats:<giver>". */
suspend fun getChatRoom4App(giver: String) {
    Post("chatroom-list", mapOf("app" to AppState.app, "sender" to getEmail(), "giver" to giver), AppState.app + ":chats:" + giver)
}
