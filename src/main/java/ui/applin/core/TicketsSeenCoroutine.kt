/*
 * Posts "chat-seen" with maps, then reloads chat data, then refreshes ticketListState for chatId,
 * in that order.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun markTicketsSeen(
    maps: MutableMap<String, String>,
    chatId: String,
    ticketListState: MutableState<List<Chat>>
){
    Post("chat-seen",maps)
    getChat4App()
    refreshTicketList(ticketListState,chatId)
}
