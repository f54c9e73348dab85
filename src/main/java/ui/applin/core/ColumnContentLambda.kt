/*
 * Holds a selector and five untyped slots and acts as a three-argument function that a Compose
 * layout calls as its content, passing its scope, the Composer and an Int. Each constructor fixes
 * the selector and places its arguments into the slots in its own order. invoke then casts each
 * slot back to the type its branch needs and forwards everything to one composable. A value passed
 * to the wrong constructor or slot fails only when invoke runs, with a ClassCastException.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlin.jvm.internal.x0_2

// ─────────────────────────────────────────────────────────────
//  ColumnContentLambda — composable content body dispatched by selector
// ─────────────────────────────────────────────────────────────
class ColumnContentLambda private constructor(
    private val selector: Int,
    private val label:    Any?,
    private val primary:  Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val state:    Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Only this constructor takes the selector directly, so it is the only way to reach selector 1
     * or the fallback branch; the caller must fill the slots with launchers or lists to match that
     * branch.
     */
    constructor(
        label: Any?, primary: Any?, secondary: Any?, tertiary: Any?,
        state: MutableState<*>?, selector: Int
    ) : this(selector, label, primary, secondary, tertiary, state)

    /**
     * Selector 3: callback goes to primary, action to secondary and text to tertiary.
     */
    constructor(
        callback: Function1<*, *>?, action: Function0<*>?, state: MutableState<*>?,
        label: String?, text: String?
    ) : this(3, label, callback, action, text, state)

    /**
     * Selector 2: text is stored in the state slot and secondText in secondary, which is the order
     * branch 2 reads them back in.
     */
    constructor(
        content: Function3<*, *, *, *>?, label: String?, text: String?,
        secondText: String?, action: Function0<*>?
    ) : this(2, label, content, secondText, action, text)

    /**
     * Selector 0: ref goes to primary, while the three states go to state, secondary and tertiary
     * in that order.
     */
    constructor(
        label: String?, ref: x0_2?, state: MutableState<*>?,
        secondState: MutableState<*>?, thirdState: MutableState<*>?
    ) : this(0, label, ref, secondState, thirdState, state)

    // selector 0 → ChatPageKt.buildQuotedMessageRow
    // selector 1 → DialogKt.invokeUploadLaunchers
    // selector 2 → DialogKt.yesDialogContent
    // selector 3 → DialogKt.infoEditorDialogContent
    // otherwise  → ElementKt.selectorMenuItems
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (selector) {
        // Branch 0 and the fallback branch need p1 to be a ColumnScope, while branches 1 to 3 need
        // a BoxScope.
        0    -> ChatPageKt.buildQuotedMessageRow(
                    label as String, primary as x0_2, state as MutableState<*>,
                    secondary as MutableState<*>, tertiary as MutableState<*>, p1 as ColumnScope,
                    p2 as Composer, p3 as Int)

        1    -> DialogKt.invokeUploadLaunchers(
                    label as ManagedActivityResultLauncher<*, *>,
                    primary as ManagedActivityResultLauncher<*, *>,
                    secondary as ManagedActivityResultLauncher<*, *>,
                    tertiary as ManagedActivityResultLauncher<*, *>,
                    state as MutableState<*>,
                    p1 as BoxScope,
                    p2 as Composer, p3 as Int)

        2    -> DialogKt.yesDialogContent(
                    primary as Function3<*, *, *, *>, label as String,
                    state as String, secondary as String,
                    tertiary as Function0<*>,
                    p1 as BoxScope,
                    p2 as Composer, p3 as Int)

        3    -> DialogKt.infoEditorDialogContent(
                    primary as Function1<*, *>, secondary as Function0<*>, state as MutableState<*>,
                    label as String, tertiary as String,
                    p1 as BoxScope,
                    p2 as Composer, p3 as Int)

        else -> ElementKt.selectorMenuItems(
                    label as List<*>, primary as Function1<*, *>, secondary as List<*>,
                    tertiary as MutableIntState, state as MutableState<*>,
                    p1 as ColumnScope,
                    p2 as Composer, p3 as Int)
    }
}
