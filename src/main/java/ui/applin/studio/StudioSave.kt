/*
 * Persists the global UI model in two places: the app file under AppDirs.appDir(), and the
 * matching entry of the projects list held in key storage.
 */
package ui.applin.studio

import java.io.File
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.AppDirs
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.setKey
import ui.applin.core.studioCreateApplinApp

/**
 * Saves the UI of the project being edited: as its .app file in AppDirs.appDir() (read back by
 * studioOpenApplinApp) and in its entry of key "projects" (AppState.projectID), which the studio
 * opens the project from.
 */
fun studioSave() {
    val json = myJson.encodeToString(UI)
    studioCreateApplinApp(json, File(AppDirs.appDir(), "${AppState.app}.app"))
    // An empty key decodes as an empty list. If projectID is out of range, the projects key is not
    // rewritten and only the .app file is saved.
    val projects = myJson.decodeFromString<MutableList<StudioProjectItem>>(key("projects").ifEmpty { "[]" })
    projects.getOrNull(AppState.projectID)?.let {
        it.ui = UI
        setKey("projects", myJson.encodeToString(projects))
    }
}
