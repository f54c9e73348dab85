/*
 * Pointer-input handler that applies pinch and drag gestures to scale and offset, which are held
 * in MutableState so that changes trigger recomposition.
 */
package ui.applin.core

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ZoomableImageGestures(
    private val scale:MutableState<Float>,
    private val offset:MutableState<Offset>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, _ ->
            scale.value = (scale.value * zoom).coerceIn(1f, 5f)
            offset.value += pan
        }
    }
}
