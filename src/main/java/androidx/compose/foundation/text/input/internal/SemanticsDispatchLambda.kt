/*
 * Shares one lambda class between two handwriting gesture callbacks and one semantics text
 * callback; invoke picks the helper by kind and casts the two captured values and its argument to
 * match.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

import kotlin.jvm.internal.v0_2

class SemanticsDispatchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Kinds 0 and 1 take identically typed inputs and differ only in the helper they call;
        // every other kind goes to the semantics node branch.
        return when (kind) {
            0 -> HandwritingGestureApi34.a(first as v0_2, second as v0_2, p as kotlin.text.o)
            1 -> HandwritingGestureApi34.c(first as v0_2, second as v0_2, p as kotlin.text.o)
            else -> {
                CoreTextFieldSemanticsModifierNode.d(first as CoreTextFieldSemanticsModifierNode, second as SemanticsPropertyReceiver, p as AnnotatedString)
            }
        }
    }
}
