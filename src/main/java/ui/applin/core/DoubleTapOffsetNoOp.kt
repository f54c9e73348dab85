/*
 * A singleton Offset callback that ignores its argument and does nothing.
 */
package ui.applin.core

import androidx.compose.ui.geometry.Offset

object DoubleTapOffsetNoOp : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Do nothing
    }
}
