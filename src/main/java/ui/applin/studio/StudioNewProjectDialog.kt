/*
 * Creates a project. The form collects a name, an id and an app type, then builds a UiConfig whose
 * only page has that type and hands it to onNameEntered. createProjectFromName copies the name and
 * id into the settings and posts the config. onNewProjectInput passes the server's reply to
 * submitNewProject on AppScope.scope.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import ui.applin.core.AppPage
import ui.applin.core.AppScope
import ui.applin.core.Br
import ui.applin.core.FormDialog
import ui.applin.core.ButtonElement
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.Selector
import ui.applin.core.UiConfig
import ui.applin.core.str

/**
 * A new project: its name, its id and its type (the type of its first page). The server checks
 * the id (postNewProject); the project then joins key "projects".
 */
@Composable
fun StudioNewProjectDialog(onDismiss: () -> Unit) {
    // Kept as a MutableState because the state object itself is passed on to postNewProject and
    // submitNewProject.
    val aid = remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var type by remember { mutableStateOf("Main") }
    FormDialog(str("@new_project"), onDismiss) {
        Input(name, { name = it }, placeholder = str("@project_name"), modifier = Modifier)
        Br()
        // The id is trimmed on every keystroke, so it cannot begin or end with spaces.
        Input(aid.value, { aid.value = it.trim() }, placeholder = str("@project_id_e_g_ir_applin"), modifier = Modifier)
        Br()
        P(str("@choose_your_application_type"))
        // The labels are localized, and the stored value is "Main", "Web" or "EBook".
        Selector(
            listOf(str("@blank_app"), str("@web_app"), str("@e_book_app")), listOf("Main", "Web", "EBook"),
            type, { type = it }, Modifier.fillMaxWidth()
        )
        Br()
        ButtonElement(text = str("@create_project")) {
            // A fresh config is built on each tap, with one page of the chosen type.
            onNameEntered(UiConfig(appPages = mutableListOf(AppPage(type = type))), onDismiss, aid, name.trim())
        }
    }
}

/** Names the new project's UI after the dialog's entries and sends it to the server. */
internal suspend fun createProjectFromName(
    name: String,
    joUI: UiConfig,
    onDismiss: () -> Unit,
    aid: MutableState<String>,
) {
    joUI.appSettings.appName = name
    // Only the settings copy is lowercased; for example, "Ir.Applin" becomes "ir.applin".
    // aid.value itself is left as typed.
    joUI.appSettings.appID = aid.value.lowercase()
    // The name is wrapped in a new state object for postNewProject.
    postNewProject(aid, mutableStateOf(name), joUI, onDismiss)
}

/** The server's reply to "create" (postNewProject), handled off the caller's thread. */
fun onNewProjectInput(joUI: UiConfig, onDismiss: () -> Unit, aidState: MutableState<String>, response: String) {
    // Returns at once, while submitNewProject runs on the app-wide scope.
    AppScope.scope.launch { submitNewProject(response, joUI, onDismiss, aidState) }
}
