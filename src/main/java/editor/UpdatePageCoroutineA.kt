/*
 * Suspending lambda with a CoroutineScope receiver that only calls updatePage.
 */
package editor

import kotlinx.coroutines.CoroutineScope
import ui.applin.core.updatePage

val updatePageCoroutineA: suspend CoroutineScope.() -> Unit = {
    updatePage()
}
