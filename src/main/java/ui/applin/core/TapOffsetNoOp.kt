/*
 * A singleton Offset callback that discards every tap position with no side effects.
 */
package ui.applin.core

import androidx.compose.ui.geometry.Offset

object TapOffsetNoOp : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Do nothing
    }
}
