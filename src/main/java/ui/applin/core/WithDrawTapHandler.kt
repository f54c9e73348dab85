package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Creates a gesture handler that shows the terms dialog on press.
 *
 * @param termOpen state to control dialog visibility.
 * @return handler for tap gestures.
 */
internal fun withDrawTapHandler(termOpen: MutableState<Boolean>): PointerInputEventHandler = PointerInputEventHandler {
    // onPress fires on pointer down, before release, so the dialog opens even if the gesture is
    // cancelled or dragged away.
    detectTapGestures(
        onPress = {
            termOpen.value = true
        }
    )
}
