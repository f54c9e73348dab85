package ui.applin.core

import androidx.compose.runtime.MutableState

// Clears the pinned message of the chat with giver and refreshes the chat lists.
public suspend fun pinChatRoutine(sender:String,giver:String,pin:MutableState<Long>) {
    // Id 0 means no message is pinned; it is sent, stored and set the same way as a real id.
    val data = mutableMapOf(
        "sender" to sender,
        "giver" to giver,
        "id" to 0.toString()
    )
    Post(
        "chat-pin",
        data,
    )
    getChat4App()
    getChatRoom4App(giver)
    val store = "${AppState.app}:chats:$giver:Pin"
    setKey(store,0.toString())
    pin.value = 0L
}
