/*
 * Hands a room's raw message reply to ApiChats, which lists it for that chat.
 */
package ui.applin.ui.single

import ui.applin.ui.core.chats.ApiChats

/** The room's messages as the server gave them, shown in the chat's list. */
class ChatListCallback(private val chat: Chat) : (String) -> Unit {
    override fun invoke(messages: String) = ApiChats(chat, messages, chat.f).list()
}
