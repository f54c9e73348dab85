/*
 * Fetches the .app files of debug apps from the server files of their projects, and runs them in
 * the studio preview. The file name tells which project to ask. downloadDebugApp returns null on
 * any failure, and each composable starts its work once per key on AppScope.scope. Running a file
 * sets the "debug" key, then replaces AppState.UI with the decoded app before showing it.
 */
package ui.applin.studio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import ui.applin.core.AppDirs
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.download
import ui.applin.core.myJson
import ui.applin.core.serverFile
import ui.applin.core.setKey
import ui.applin.core.showApp
import ui.applin.core.str
import ui.applin.core.studioOpenApplinApp
import ui.applin.core.toast

// Debug apps: the .app files of themes and releases, named "<AppID>-<version>-<code>", fetched
// from the files their projects uploaded and run in the studio.

/** Fetches the .app file [name] (without ".app") into AppDirs.appsDir(); null when there is none. */
suspend fun downloadDebugApp(name: String): File? {
    val file = File(AppDirs.appsDir(), "$name.app")
    // Drops the last two hyphen-separated parts to get the AppID, so "com.x.app-1.2-5" becomes
    // "com.x.app"; hyphens inside the AppID survive, and a name with no hyphen is kept whole.
    val app = name.substringBeforeLast("-").substringBeforeLast("-")
    val url = serverFile(app, file.name) ?: return null
    // null both when the server has no such file and when the download fails.
    return if (download(url, file)) file else null
}

/** Fetches the debug app [name] (without ".app"), then runs [onDone]. */
@Composable
fun StudioDownloadDebugApp(name: String, onDone: () -> Unit) {
    // The work is launched on AppScope.scope, so it keeps going even if this composable leaves and
    // the effect is cancelled. onDone runs whether or not the fetch succeeded.
    LaunchedEffect(name) {
        AppScope.scope.launch {
            downloadDebugApp(name)
            onDone()
        }
    }
}

/** Fetches the debug app [id] (a `d/<id>` link) and runs it. */
@Composable
fun StudioLaunchDebugApp(id: String) {
    LaunchedEffect(id) {
        AppScope.scope.launch {
            val file = downloadDebugApp(id)
            // Shows a notice instead of running anything when no file could be fetched.
            if (file == null) toast(str("@cannot_find_this_application")) else runApplinApp(file)
        }
    }
}

/** Runs the .app [file] in the studio's preview. */
@Composable
fun StudioRunApplinApp(file: File) {
    LaunchedEffect(file) { runApplinApp(file) }
}

private fun runApplinApp(file: File) {
    // The "debug" key is set before the app replaces AppState.UI and is shown.
    setKey("debug", "1")
    AppState.UI = myJson.decodeFromString(studioOpenApplinApp(file))
    showApp()
}
