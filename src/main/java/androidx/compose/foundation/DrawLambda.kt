/*
 * Bundles four drawing and geometry callbacks into one lambda type. It keeps a Long offset as a
 * primitive field next to three captured objects, and invoke casts those objects and its argument
 * per kind before forwarding them with the offset to one static helper. Kinds 0 to 2 receive a
 * draw scope, and any other kind is treated as a per-paragraph callback over a ParagraphInfo.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import kotlin.jvm.internal.u0_2
import kotlin.jvm.internal.v0_2
import kotlin.jvm.internal.x0_2

class DrawLambda(
    val first: Any?,
    val second: Any?,
    val offset: Long,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * This secondary constructor reorders its arguments into first, second, offset and third, and
     * fixes kind at 3, so objects built this way always reach the else branch.
     */
    constructor(offset: Long, bounds: FloatArray, indexRef: v0_2, valueRef: u0_2) :
        this(bounds, indexRef, offset, valueRef, 3)

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val rect = first as Rect
                val ref = second as x0_2
                val filter = third as ColorFilter
                val content = p as ContentDrawScope
                BorderModifierNode.e(rect, ref, offset, filter, content)
            }
            // Kinds 1 and 2 share the State and Path slots and differ only in whether first is a
            // PullRefreshState or a FloatProducer.
            1 -> {
                val state = first as PullRefreshState
                val s = second as State<*>
                val a = third as Path
                val scope = p as DrawScope
                PullRefreshIndicatorKt.b(state, s, offset, a, scope)
            }
            2 -> {
                val producer = first as FloatProducer
                val s = second as State<*>
                val a = third as Path
                val scope = p as DrawScope
                PullToRefreshKt.f(producer, s, offset, a, scope)
            }
            else -> {
                val bounds = first as FloatArray
                val indexRef = second as v0_2
                val valueRef = third as u0_2
                val info = p as ParagraphInfo
                // Here the offset is the leading argument, whereas branches 0 to 2 pass it after
                // the second captured value.
                MultiParagraph.a(offset, bounds, indexRef, valueRef, info)
            }
        }
    }
}
