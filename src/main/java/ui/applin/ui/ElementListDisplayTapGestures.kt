package ui.applin.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Press detection.
 *
 * Sets the expanded state to true whenever a press is detected.
 *
 * @param expanded The MutableState holding the expanded/collapsed status.
 * @constructor Creates an ElementListDisplayTapGestures instance with the given expanded state.
 */
class ElementListDisplayTapGestures(private val expanded: MutableState<Boolean>) {
    /**
     * onPress fires as soon as a press starts, before release, so the menu opens even if the press
     * is later cancelled.
     */
    suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures(onPress = {
        expanded.value = true
    })
}
