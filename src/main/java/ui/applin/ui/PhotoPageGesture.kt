package ui.applin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Applies a pinch-zoom / pan gesture to the photo's scale and offset.
fun PhotoPageGesture(
    scaleState: MutableState<Float>,
    offsetXState: MutableState<Float>,
    offsetYState: MutableState<Float>,
    centroid: Offset,
    pan: Offset,
    zoom: Float,
    rotation: Float
): Unit {
    // Zoom is a per-event factor, so it compounds: 1.0 × 1.2 = 1.2, then × 0.5 = 0.6.
    scaleState.value = scaleState.value * zoom
    // Pan is a per-event delta added to the running offset: 10 + 5 = 15 px.
    offsetXState.value = pan.x + offsetXState.value
    offsetYState.value = pan.y + offsetYState.value
}
