/*
 * Suspending lambda with a CoroutineScope receiver that only calls updatePage.
 */
package editor

import kotlinx.coroutines.CoroutineScope
import ui.applin.core.updatePage

val updatePageCoroutineC: suspend CoroutineScope.() -> Unit = {
    updatePage()
}
