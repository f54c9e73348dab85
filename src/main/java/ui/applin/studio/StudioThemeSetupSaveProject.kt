/*
 * Handles the reply to a "create" request. An empty reply changes nothing, and the two marker
 * replies only set the error text. Any other reply appends the project to the "projects" list in
 * storage, clears the message, sends a new-project event and moves the setup to step 4.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.UiConfig
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.ptNewProject
import ui.applin.core.sendTel
import ui.applin.core.setKey

/** Handles the "create" response: stores the new project in "projects" and moves to step 4. */
internal suspend fun saveStudioProject(
    result: String,
    joUI: UiConfig,
    op: MutableState<String>,
    aid: MutableState<String>,
    step: MutableIntState,
) {
    // An empty result leaves op, step and stored projects untouched.
    if (result.isNotEmpty()) {
        if (result == "::not-found-user::") {
            setOpText(op, "step2.create-project-error")
        } else if (result == "::found-app::") {
            setOpText(op, "step2.create-project-error")
        } else {
            // The stored "projects" value must decode as a project list, or this call throws
            // before anything is saved.
            val projets = myJson.decodeFromString<MutableList<StudioProjectItem>>(key("projects"))
            // The id is stored in lowercase, while the event below sends aidText unchanged.
            val itemAid = aidText(aid).lowercase()
            projets.add(StudioProjectItem(itemAid, joUI, 100))
            // The whole list is re-encoded and written back, so it replaces the earlier stored
            // value.
            setKey("projects", myJson.encodeToString(projets))
            setOpText(op, "")
            sendTel(ptNewProject, true, params = mapOf("app_id" to aidText(aid)))
            setStepValue(step, 4)
        }
    }
}
