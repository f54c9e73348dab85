/*
 * Provides navigation helpers that switch the studio's route by writing AppState. The composable
 * forms do the switch once in a LaunchedEffect and then call onDismiss, so they can be shown like
 * dialogs that close at once.
 */
package ui.applin.studio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ui.applin.core.AppState

/** Opens the project already set in AppState (projectID, UI, app) in the project manager. */
@Composable
fun StudioOpenManage(onDismiss: () -> Unit) {
    LaunchedEffect(Unit) {
        studioOpenManage()
        onDismiss()
    }
}

fun studioOpenManage() {
    AppState.routePage = "Studio.Manage"
}

/** Shows the studio page [page] ("orders", "tickets", "terms", ...) under the title [title]. */
@Composable
fun StudioOpenPage(page: String, title: String, onDismiss: () -> Unit) {
    // Keyed on page, so composing it with a different page value runs the switch again.
    LaunchedEffect(page) {
        studioOpenPage(page, title)
        onDismiss()
    }
}

fun studioOpenPage(page: String, title: String) {
    AppState.studioPage = page
    AppState.studioPageTitle = title
    AppState.routePage = "Studio.Page"
}
