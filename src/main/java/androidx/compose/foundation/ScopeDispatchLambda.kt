/*
 * Routes six one-argument callbacks through one class that holds a single captured owner; invoke
 * casts the owner and its argument to the pair the kind expects and forwards both to a static
 * helper.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.t0_2

class ScopeDispatchLambda(val owner: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Kinds 0 to 4 are explicit. Any other value, for example 5 or -1, runs the ScrollState
        // branch, which casts p to Float, so p must then be a non-null Float.
        return when (kind) {
            0 -> `ClickableNode$createPointerInputNodeIfNeeded$1`.a(owner as ClickableNode, p as Offset)
            1 -> MarqueeModifierNode.a(owner as ContentDrawScope, p as DrawScope)
            2 -> BasicTooltipKt.f(owner as BasicTooltipState, p as DisposableEffectScope)
            3 -> BorderModifierNode.c(owner as BorderModifierNode, p as CacheDrawScope)
            4 -> ClickableKt.a(owner as t0_2, p as TraversableNode)
            else -> ScrollState.a(owner as ScrollState, p as Float)
        }
    }
}
