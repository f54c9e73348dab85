/*
 * Marks the item as the reply target: clears op, sets reply to its id and stores that id under the
 * giver's Reply key.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class ReplyAction(
    private val item: Chat,
    private val giver: String,
    private val op: MutableState<String>,
    private val reply: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        op.value = ""
        reply.value = item.id
        setKey("${AppState.app}:chats:${giver}:Reply", item.id.toString())
    }
}
