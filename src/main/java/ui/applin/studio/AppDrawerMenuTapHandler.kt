/*
 * Opens the scaffold drawer from pointer input by detecting presses and handing the open call to
 * the supplied coroutine scope.
 */
package ui.applin.studio

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.ScaffoldState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the drawer as soon as the pointer is pressed.
class AppDrawerMenuTapHandler(
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // onPress fires when the press starts, before any release, so a press that is cancelled or
        // turns into a drag still opens the drawer.
        detectTapGestures(
            onPress = {
                scope.launch { appDrawerMenuOpen(scaffoldState) }
            }
        )
    }
}
