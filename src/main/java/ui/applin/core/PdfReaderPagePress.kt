/*
 * Shows the slider when a press starts and hides it 3000 ms after the press is released or
 * cancelled.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun PressGestureScope.pdfReaderPress(showSlider: MutableState<Boolean>) {
	showSlider.value = true
	tryAwaitRelease()
	delay(3000)
	showSlider.value = false
}
