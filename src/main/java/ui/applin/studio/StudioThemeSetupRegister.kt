/*
 * Registers a new project by posting to "create" and passes the reply on. The request carries the
 * id and name text, the account email and the UI config encoded as JSON. Post's callback gives the
 * response string to onResponse, which launches saveStudioProject in AppScope.scope so the suspend
 * handling runs there.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import ui.applin.core.AppScope
import ui.applin.core.Post
import ui.applin.core.UiConfig
import ui.applin.core.getEmail
import ui.applin.core.myJson

/** Posts the new project to "create" and handles the response. */
internal suspend fun registerStudioUser(
    joUI: UiConfig,
    aid: MutableState<String>,
    name: MutableState<String>,
    op: MutableState<String>,
    step: MutableIntState,
) {
    // The same joUI, op, aid and step objects travel to the response handler, which writes its
    // results into them.
    Post(
        "create",
        mutableMapOf(
            "id" to aidText(aid),
            "name" to nameText(name),
            "email" to getEmail(),
            "core" to myJson.encodeToString(joUI),
        ),
        "",
    ) { onResponse(joUI, op, aid, step, it) }
}

/** Handles the "create" response in the app scope. */
private fun onResponse(
    joUI: UiConfig,
    op: MutableState<String>,
    aid: MutableState<String>,
    step: MutableIntState,
    it: String,
) {
    // The launch returns at once, so the response is handled after this callback ends.
    AppScope.scope.launch { saveStudioProject(it, joUI, op, aid, step) }
}
