/*
 * A pointer handler that shows a slider on each press and hides it three seconds after the finger
 * lifts.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.delay

internal class EBookPageTapHandler(
    private val showSlider: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // tryAwaitRelease suspends until the press is released or cancelled, so the 3000 ms hide
        // delay starts in either case.
        detectTapGestures(
            onPress = {
                showSlider.value = true
                tryAwaitRelease()
                delay(3000)
                showSlider.value = false
            }
        )
    }
}
