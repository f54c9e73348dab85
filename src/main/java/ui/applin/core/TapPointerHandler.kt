/*
 * Installs tap detection that turns long presses and presses into op values, while double taps and
 * plain taps do nothing.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import ui.applin.studio.checkCanEdit

// In the studio, presses open the editor if editing is allowed; otherwise they report click events.
private class TapPointerHandler(
    private val x: Int,
    private val op: MutableState<String>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures (
            onDoubleTap = { position -> },
            onLongPress = { position -> if(isStudio()){ if(x.checkCanEdit()) op.value = "ehot" }else op.value = "onLongClick" },
            onPress = { position -> if(isStudio()){ if(x.checkCanEdit()) op.value = "edit" }else op.value = "onClick"},
            onTap = { position -> }
        )
    }
}
