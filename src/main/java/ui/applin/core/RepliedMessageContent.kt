/*
 * Renders a short preview of the message being replied to: a sender name line, then one line
 * describing the content. Media links are checked by type in a fixed order, and plain text is
 * decrypted and cut to its first 60 characters.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RepliedMessageContent(
    private val repliedMessage: Chat,
    private val isWhite: Boolean,
    private val index: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(8.dp)) {
            // Own messages show the user's name; otherwise the name stored with the sender's email
            // (key "Email"), then the chat name, then the profile email
            val name = if (repliedMessage.sender == getEmail()) {
                getUserName()
            } else {
                // The stored name counts only when the stored email matches this sender; otherwise
                // it is empty, so the chat fallbacks apply.
                val stored = if (key("Email") == repliedMessage.sender) key("Name") else ""
                if (stored.isEmpty()) {
                    val chatName = appPage(index).chatName
                    if (chatName.isEmpty()) appPage(index).chatEmail else chatName
                } else {
                    stored
                }
            }
            P(name, if (isWhite) "static-white" else "secondary")
            val ch = if (isWhite) "static-white" else "dark"
            val m = repliedMessage.media
            // The first matching validator wins, so a link accepted by several checks gets the
            // earlier label; empty media always falls to the text branch.
            when {
                m.isNotEmpty() && validateImageLink(m) -> P("📷 " + str("@photo"), ch)
                m.isNotEmpty() && validateVideoLink(m) -> P("🎥 " + str("@video"), ch)
                m.isNotEmpty() && validateMusic(m) -> P("🎤 " + str("@music"), ch)
                m.isNotEmpty() && validateVoiceLink(m) -> P("🎤 " + str("@voice"), ch)
                m.isNotEmpty() && validateFileLink(m) -> P("📎 " + str("@file"), ch)
                else -> P(decryptAES(repliedMessage.text).take(60), ch)
            }
        }
    }
}
