/*
 * Enters edit mode for one chat item: clears op, sets edit to its id and message to its decryptAES
 * text.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class EditAction(
    private val item: Chat,
    private val giver: String,
    private val op: MutableState<String>,
    private val edit: MutableState<Long>,
    private val message: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        op.value = ""
        edit.value = item.id
        message.value = decryptAES(item.text)
        // Stores the id and the text under keys scoped by AppState.app and giver.
        setKey("${AppState.app}:chats:${giver}:Edit", item.id.toString())
        val draftKey = "${AppState.app}:chats:${giver}:Draft"
        val draftValue = decryptAES(item.text)
        setKey(draftKey, draftValue)
    }
}
