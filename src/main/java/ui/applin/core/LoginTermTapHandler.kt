/*
 * Pointer handler that sets termOpen to true in onPress, so it fires when a press starts rather
 * than after a completed tap.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LoginTermTapHandler(
    private val termOpen: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures(
        onPress = {
            termOpen.value = true
        }
    )
}
