/*
 * Pointer-input block that runs ElementListLongClick for the item on long press; other taps do
 * nothing.
 */
package ui.applin.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

fun elementListTapGestures(item: ElementItem): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onLongPress = ElementListLongClick(item))
}
