/*
 * After sending, registers the conversation with the server when needed, notifies through sendTel
 * for one case, then resets the draft with the same steps as clearChatDraft.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

suspend fun sendNewChat(
    giver: String,
    message: MutableState<String>,
    op2: MutableState<String>,
    media: MutableState<String>,
    reply: MutableState<Long>,
    edit: MutableState<Long>) {


    // chat-new is posted only when giver is absent from the app's chat list, is a valid email and
    // has no stored chat key.
    if(!key(UI.appSettings.appID+":chats")
            .contains(giver.trim()) &&
        validateEmail(giver)
        && key(AppState.app+":chats:"+giver).length==0) {

        val map = mutableMapOf("sender" to getEmail(), "giver" to giver.trim(),
            "app" to UI.appSettings.appID)
        Post("chat-new",map) }

    // A giver equal to the settings email posts chat-new without those checks.
    if(giver==UI.appSettings.email) {
        val map = mutableMapOf("sender" to getEmail(), "giver" to giver.trim(),
            "app" to UI.appSettings.appID)
        Post("chat-new",map)
    }


    // The message text is escaped for MarkdownV2 before sendTel.
    if(str(giver)==UI.appSettings.email)
        sendTel(ptNewChat,
            text = escapeMarkdownV2(message.value))


    message.value = ""
    op2.value = ""
    media.value = ""

    reply.value = 0L
    setKey(AppState.app+":chats:"+giver+":Reply","0")
    edit.value = 0L
    setKey(AppState.app+":chats:"+giver+":Edit","0")

}
