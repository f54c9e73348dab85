/*
 * Press handler that shows the slider when a press starts and hides it three seconds after release
 * or cancellation.
 */
package ui.applin.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

fun eBookScreenPress(showSlider: MutableState<Boolean>): suspend PressGestureScope.(Offset) -> Unit = {
    showSlider.value = true
    tryAwaitRelease()
    delay(3000)
    showSlider.value = false
}
