/*
 * Links the edited project to a bot chat id, which is stored in the settings and saved, then sent
 * to the server.
 */
package ui.applin.studio

import kotlinx.coroutines.launch
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.UI

/**
 * Connects the project being edited to the Telegram bot chat [id] (a `b/<id>` link): its notices
 * go there from now on.
 */
fun studioSetTelegramBotID(id: String) {
    UI.appSettings.channelID = id
    studioSave()
    // Launched on the app-wide scope, so the call returns before the request ends.
    AppScope.scope.launch { Post("connect-bot", mapOf("app" to AppState.app, "id" to id)) }
}
