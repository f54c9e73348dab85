/*
 * Starts the download of a published app from a composable. It hands the work to the app-wide
 * scope, so the fetch goes on after this composable leaves the screen.
 */
package ui.applin.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.launch

/**
 * Opens the published app [aid]: its .app file is fetched from the server and shown (route
 * "Compose"). The fetch outlives this call, so a caller may drop it at once.
 */
@Composable
fun LaunchApp(aid: String) {
    val op = remember { mutableStateOf(false) }
    // Keyed on aid: recomposing with the same id starts nothing new, and a different id starts a
    // second fetch.
    LaunchedEffect(aid) {
        AppScope.scope.launch(block = LaunchAppFetchCoroutine(aid, op))
    }
}
