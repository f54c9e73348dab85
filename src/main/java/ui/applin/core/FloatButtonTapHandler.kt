package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Creates a gesture handler that supports tap and long-press actions.
 *
 * @param onLongClick action triggered on long press.
 * @param onClick action triggered on tap.
 * @return pointer input event handler for detecting gestures.
 */
private fun floatButtonTapHandler(
    onLongClick: () -> Unit,
    onClick: () -> Unit
): PointerInputEventHandler = PointerInputEventHandler {
    // onTap fires only for presses that do not turn into long presses, so
    // onClick and onLongClick never both run.
    detectTapGestures(
        onLongPress = {
            onLongClick()
        },
        onTap = {
            onClick()
        }
    )
}
