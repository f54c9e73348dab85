/*
 * Wraps four no-argument actions for the text field internals in one class; on each invoke both
 * captured values are cast according to kind and handed to a static helper, whose result is
 * returned.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.v0_2

class ActionDispatchLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 3 and any value outside 0 to 2 pair the field state with a CodepointTransformation,
        // while kind 2 pairs it with an OutputTransformation.
        return when (kind) {
            0 -> `TextFieldCoreModifierNode$startCursorJob$1`.a(first as TextFieldCoreModifierNode, second as v0_2)
            1 -> `TextFieldDecoratorModifierNode$pointerInputNode$1$1`.a(first as TextFieldSelectionState, second as TextFieldDecoratorModifierNode)
            2 -> TransformedTextFieldState.a(first as TransformedTextFieldState, second as OutputTransformation)
            else -> TransformedTextFieldState.c(first as TransformedTextFieldState, second as CodepointTransformation)
        }
    }
}
