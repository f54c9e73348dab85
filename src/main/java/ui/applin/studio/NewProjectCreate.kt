/*
 * Starts project creation. A non-empty entered name launches creation on the app-wide coroutine
 * scope, and postNewProject posts a create request with the id, name, user email and an empty core
 * object, then passes the reply to onNewProjectInput.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import ui.applin.core.AppScope
import ui.applin.core.Post
import ui.applin.core.UiConfig
import ui.applin.core.getEmail

fun onNameEntered(
    joUI: UiConfig,
    onDismiss: () -> Unit,
    aid: MutableState<String>,
    name: String,
) {
    // An empty name does nothing here: no coroutine starts and onDismiss is not called.
    if (name.isNotEmpty()) AppScope.scope.launch {
        createProjectFromName(name, joUI, onDismiss, aid)
    }
}

internal suspend fun postNewProject(
    aidState: MutableState<String>,
    nameState: MutableState<String>,
    joUI: UiConfig,
    onDismiss: () -> Unit,
) {
    Post("create",
        mutableMapOf("id" to aidState.value,
            "name" to nameState.value,
            "email" to getEmail(),
            "core" to "{}"
        ), "",
        { onNewProjectInput(joUI, onDismiss, aidState, it) }
            )
}
