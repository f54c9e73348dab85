/*
 * Keeps one shared instance of each small composable lambda for the chat page: icons, an
 * empty-chat message, a list divider and a studio body. Callers pass these fields instead of
 * building new lambdas. Each field calls a private composable that draws an icon class at a given
 * size through SetLogo, or a text or line break.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ChatPageSingletons {
    val chatLogoLd: @Composable BoxScope.() -> Unit       = { chatLogo() }
    val noChatsLd: @Composable BoxScope.() -> Unit        = { noChats() }
    val studioBodyLd: @Composable BoxScope.() -> Unit     = { studioBody() }
    val closeIconLd: @Composable () -> Unit               = { closeIcon() }
    val itemDividerLd: @Composable LazyItemScope.() -> Unit = { itemDivider() }

    // Single instances of frequently used lambdas
    val closeIconSmallLd: @Composable () -> Unit = { closeIconSmall() }
    val closeIconXLd: @Composable () -> Unit     = { closeIconX() }
    val closeIconYLd: @Composable () -> Unit     = { closeIconY() }
    val emojiIconLd: @Composable () -> Unit      = { emojiIcon() }
    val attachIconLd: @Composable () -> Unit     = { attachIcon() }

    @Composable
    private fun attachIcon() = SetLogo("bi bi-paperclip", 25)

    @Composable
    private fun emojiIcon() = SetLogo("bi bi-emoji-smile", 25)

    /**
     * closeIcon, closeIconSmall, closeIconX and closeIconY all draw the same icon at size 18.
     */
    @Composable
    private fun closeIcon() = SetLogo("bi bi-x-lg", 18)

    @Composable
    private fun closeIconSmall() = SetLogo("bi bi-x-lg", 18)

    @Composable
    private fun closeIconX() = SetLogo("bi bi-x-lg", 18)

    @Composable
    private fun closeIconY() = SetLogo("bi bi-x-lg", 18)

    @Composable
    private fun BoxScope.chatLogo() {
        SetLogo("bi bi-chat:primary", 64)
    }

    @Composable
    private fun BoxScope.noChats() {
        // The message comes from str with the "@no_chats" key.
        P(str("@no_chats"))
    }

    @Composable
    private fun LazyItemScope.itemDivider() {
        Br()
    }

    @Composable
    private fun BoxScope.studioBody() {
        // Both boxes get visibility "gone" and reuse the shared chatLogoLd and noChatsLd fields.
        Column {
            CenteredBox(visibility = "gone", content = chatLogoLd)
            Br()
            CenteredBox(visibility = "gone", content = noChatsLd)
        }
    }
}
