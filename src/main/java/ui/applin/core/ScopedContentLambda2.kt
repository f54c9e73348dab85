/*
 * Wraps one captured value and a selector as a three-argument content lambda. invoke casts the
 * value and the layout scope according to the selector. It then passes them, with the Composer and
 * Int, to one of three composables.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.x0_2

// ─────────────────────────────────────────────────────────────
//  ScopedContentLambda2 — composable content body dispatched by selector
// ─────────────────────────────────────────────────────────────
class ScopedContentLambda2(
    private val slot:    Any?,
    private val selector: Int
) : (Any?, Any?, Any?) -> Any? {
    // selector 0 → ComposeElementsKt.listingContent(elementItem, $this$Column)
    // selector 1 → ComposeElementsKt.pageContent(elementItem, $this$Column)
    // otherwise  → RouteKt.invokeCmdToastBody(ref, $this$AppBox)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        // Selectors 0 and 1 need slot to be an ElementItem and p1 a ColumnScope; any other
        // selector needs an x0_2 and a BoxScope, and a mismatch throws at composition.
        0    -> ComposeElementsKt.listingContent(slot as ElementItem, p1 as ColumnScope, p2 as Composer, p3 as Int)
        1    -> ComposeElementsKt.pageContent(slot as ElementItem, p1 as ColumnScope, p2 as Composer, p3 as Int)
        else -> RouteKt.invokeCmdToastBody(slot as x0_2, p1 as BoxScope, p2 as Composer, p3 as Int)
    }
}
