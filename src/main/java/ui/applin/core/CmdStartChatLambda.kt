/*
 * A coroutine body posts a chat-new request with the sender, the trimmed giver email and the
 * current app ID, then writes the outcome into op.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class CmdStartChatLambda(private val email: MutableState<String>, private val op: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val map = mutableMapOf(
            "sender" to getEmail(),
            "giver" to email.value.trim(),
            "app" to getUI().appSettings.appID
        )
        Post("chat-new", map, "") { s -> Companion(op, s) }
    }
    companion object {
        // Stores the outcome of the chat request in the op state
        operator fun invoke(state: MutableState<String>, s: String) {
            // Only the exact response "1" counts as success. Any other string, including an empty
            // one, sets "fail".
            if (s == "1") state.value = "create"
            else state.value = "fail"
        }
    }
}
