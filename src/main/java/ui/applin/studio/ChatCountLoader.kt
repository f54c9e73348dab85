/*
 * Builds a chat-count Post for AppState.app whose callback parses the returned string as an Int
 * into AppState.projectChats.
 */
package ui.applin.studio

import ui.applin.core.AppState
import ui.applin.core.Post

object ChatCountLoader {
    suspend fun load() {
        Post(
            "chat-count",
            mutableMapOf("app" to AppState.app),
            "",
            callback = { applyProjectChats(it) }
        )
    }

    @JvmStatic
    fun applyProjectChats(jsonArray: String) {
        AppState.projectChats = jsonArray.toInt()
    }
}
