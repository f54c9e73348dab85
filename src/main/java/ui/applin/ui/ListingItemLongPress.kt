/*
 * Calls onLongClick once per invocation and ignores offset; the body itself never suspends.
 */
package ui.applin.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.ListingItemLongPress(
    onLongClick: () -> Unit,
    offset: Offset
): Unit {
    onLongClick()
}
