/*
 * Packs three untyped captured values and an integer into one function object. Its invoke casts
 * those values to the types each target function expects and forwards the call. Any variant other
 * than 0 to 5 falls through to themeListItems. If a variant does not match the stored values'
 * types, invoke throws a ClassCastException.
 */
package ui.applin.studio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.x0_2
import ui.applin.core.UiConfig

/**
 * Lambda shared by several studio dialogs and lazy lists; [variant] selects which body runs.
 */
class LazyListLambda(
    val buttonsList: MutableState<*>,
    val nodeFactory: Any?,
    val uiConfig: Any?,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Takes the same values with nodeFactory and uiConfig first and only reorders them into the
     * primary constructor.
     */
    constructor(nodeFactory: Any?, uiConfig: Any?, buttonsList: MutableState<*>, variant: Int) :
        this(buttonsList, nodeFactory, uiConfig, variant)

    /**
     * Typed entry for the new-project input, with variant fixed at 1 so that the UiConfig and
     * callback casts in invoke line up.
     */
    constructor(uiConfig: UiConfig, nodeFactory: () -> Unit, buttonsList: MutableState<*>) :
        this(buttonsList, nodeFactory, uiConfig, 1)

    /**
     * The argument is a String for variants 0 and 1 and a LazyListScope for the rest; each branch
     * reads the fields differently, so variant 2, for example, needs a List in nodeFactory and a
     * MutableIntState in uiConfig.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(ls: Any?): Any? = when (variant) {
        0 -> onDeleteProjectInput(
            nodeFactory as () -> Unit,
            uiConfig as () -> Unit,
            buttonsList,
            ls as String
        )
        1 -> onNewProjectInput(
            uiConfig as UiConfig,
            nodeFactory as () -> Unit,
            buttonsList,
            ls as String
        )
        2 -> dialogListItems(
            nodeFactory as List<*>,
            uiConfig as MutableIntState,
            buttonsList,
            ls as LazyListScope
        )
        3 -> manageItemsListItems(
            buttonsList,
            nodeFactory as x0_2,
            uiConfig as MutableState<*>,
            ls as LazyListScope
        )
        4 -> manageLocaleListItems(
            buttonsList,
            nodeFactory as MutableState<*>,
            uiConfig as MutableState<*>,
            ls as LazyListScope
        )
        5 -> projectDesktopListItems(
            buttonsList,
            nodeFactory as MutableState<*>,
            uiConfig as (Any?) -> Any?,
            ls as LazyListScope
        )
        else -> themeListItems(
            buttonsList,
            nodeFactory as String,
            uiConfig as MutableState<*>,
            ls as LazyListScope
        )
    }
}
