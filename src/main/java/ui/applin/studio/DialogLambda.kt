/*
 * Adapts two dialog box bodies to a plain three-argument function, casting the untyped scope,
 * composer and int argument before calling the one that kind picks.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class DialogLambda(
    val visibleState: MutableState<Boolean>,
    val ref: kotlin.jvm.internal.x0_2,
    val textState: MutableState<String>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    // kind selects which dialog box body runs
    override fun invoke(
        scope: Any?,
        p1: Any?,
        p2: Any?
    ): Any? =when (kind) {
        // Only 0 selects the listing-type box; every other kind value goes to the category box.
        0 -> invokeAddListingTypeBox(visibleState, ref, textState, scope as BoxScope, p1 as Composer?, p2 as Int)
        else -> invokeAddCateBox(visibleState, ref, textState, scope as BoxScope, p1 as Composer?, p2 as Int)
    }
}
