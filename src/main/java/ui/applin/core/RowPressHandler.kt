/*
 * Handles pointer input for a row and acts only on long presses, since the press, tap and
 * double-tap callbacks do nothing. A long press writes a command string into the shared op state,
 * which the owner of that state reads to decide what to do.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import ui.applin.studio.checkCanEdit

internal class RowPressHandler(
    private val x: Int,
    private val op: MutableState<String>
) : PointerInputEventHandler {
    /**
     * detectTapGestures keeps waiting for gestures in a loop until this pointer input scope is
     * cancelled.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset -> ignorePress(offset) },
            onDoubleTap = { offset -> ignoreDoubleTap(offset) },
            onLongPress = { offset -> handleLongPress(x, op, offset) },
            onTap = { offset -> ignoreTap(offset) },
        )
    }

    private fun ignorePress(offset: Offset) {
        // intentionally empty
    }

    private fun ignoreDoubleTap(offset: Offset) {
        // intentionally empty
    }

    // In the studio an editable row switches to edit mode, otherwise it reports a long click
    private fun handleLongPress(x: Int, op: MutableState<String>, offset: Offset) {
        // Both checks must pass, so a row in the studio that cannot be edited still falls back to
        // onLongClick.
        if (isStudio() && checkCanEdit(x)) {
            op.value = "ehot"
        } else {
            op.value = "onLongClick"
        }
    }

    private fun ignoreTap(offset: Offset) {
        // intentionally empty
    }
}
