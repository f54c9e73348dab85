/*
 * Sets [openSite] to true as soon as a press goes down on the element, before release and even if
 * the press is later cancelled.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class AppInfoPressHandler(private val openSite: MutableState<Boolean>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                openSite.value = true
            }
        )
    }
}
