/*
 * Packs six content bodies behind one untyped three-argument function. It holds the item and the
 * two captured states that each body needs, and kind chooses the body. invoke casts every argument
 * to the types that body expects, so kind and the captured values must agree.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ui.applin.core.AdItem

class StudioLambda(
    val item: Any?,
    val extra: Any?,
    val state: MutableState<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Takes state before extra, requires extra to be a MutableState, and forwards both in the
     * primary order.
     */
    constructor(
        item: Any?,
        state: MutableState<*>,
        extra: MutableState<*>,
        kind: Int
    ) : this(item, extra, state, kind)
    // kind selects which captured content body runs
    override fun invoke(
        scope: Any?,
        p1: Any?,
        p2: Any?
    ): Any? =when (kind) {
        // If kind does not match its captured values, this throws ClassCastException, though
        // generic type arguments are not checked at runtime.
        0 -> localeEditor(item as String, state as MutableState<String?>, extra as MutableState<String?>, scope as BoxScope, p1 as Composer?, p2 as Int)
        // This kind casts extra to MutableIntState rather than MutableState.
        1 -> newItemDialogContent(item as List<String>, extra as MutableIntState, state as MutableState<String?>, scope as BoxScope, p1 as Composer?, p2 as Int)
        // Kinds 2 and up need a ColumnScope receiver.
        2 -> logoDesignDetails(item as StudioLogoDesign, state as MutableState<Boolean?>, extra as MutableState<String?>, scope as ColumnScope, p1 as Composer?, p2 as Int)
        3 -> ReleaseCardContent(item as StudioReleaseItem, state as MutableState<Boolean?>, extra as MutableState<String?>, scope as ColumnScope, p1 as Composer?, p2 as Int)
        4 -> themeCardBody(item as StudioThemeItem, state as MutableState<Boolean?>, extra as MutableState<String?>, scope as ColumnScope, p1 as Composer?, p2 as Int)
        else -> renderCardContent(item as AdItem, extra as kotlin.jvm.internal.x0_2, state as MutableState<Boolean?>, scope as ColumnScope, p1 as Composer?, p2 as Int)
    }
}
