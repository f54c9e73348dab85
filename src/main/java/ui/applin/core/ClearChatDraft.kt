/*
 * Clears a chat's compose draft: text, op2 and media become empty, and reply and edit go to 0 in
 * memory and in keys stored per giver.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun clearChatDraft(
    giver: String,
    message: MutableState<String>,
    op2: MutableState<String>,
    media: MutableState<String>,
    reply: MutableState<Long>,
    edit: MutableState<Long>
) {

    message.value = ""
    op2.value = ""
    media.value = ""

    reply.value = 0L
    // Storing "0" keeps the saved reply and edit ids matching the reset in-memory values.
    setKey(AppState.app+":chats:"+giver+":Reply","0")
    edit.value = 0L
    setKey(AppState.app+":chats:"+giver+":Edit","0")

}
