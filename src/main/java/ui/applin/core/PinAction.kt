/*
 * Pins a chat item inside a coroutine on AppScope.scope: clears op, posts chat-pin with sender,
 * giver and id, refreshes both chat lists, then stores and publishes the pinned id.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class PinAction(
    private val sender: String,
    private val giver: String,
    private val item: Chat,
    private val op: MutableState<String>,
    private val pin: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        AppScope.scope.launch {
            op.value = ""
            val data = mutableMapOf(
                "sender" to sender,
                "giver" to giver,
                "id" to item.id.toString()
            )
            Post(
                "chat-pin",
                data,
            )
            getChat4App()
            getChatRoom4App(giver.trim())
            // pinChatRoutine resets this same key to 0 when it clears the pin.
            val store = "${AppState.app}:chats:$giver:Pin"
            setKey(store, item.id.toString())
            pin.value = item.id
        }
    }
}
