/*
 * Holds three Compose states and two captured values. When invoked, it forwards them with the
 * scope, composer and change flags to one of four content bodies picked by caseIndex. Both
 * constructors store every argument into the field of the same name and differ only in parameter
 * order. Each case casts the captures to its own types, so a mismatch throws ClassCastException at
 * invocation.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// caseIndex selects which content body is invoked with the captured values.
class DialogStateLambda : Function3<Any?, Any?, Any?, Any?> {

    val caseIndex: Int
    val stateA: MutableState<*>
    val stateB: MutableState<*>
    /**
     * Its type depends on caseIndex: StudioThemeItem for 0, x0_2 for 1, MutableState for 2 and
     * List otherwise.
     */
    val captureA: Any?
    val captureB: Any?
    val stateC: MutableState<*>

    /**
     * States come first here, and captureB must already be a MutableState.
     */
    constructor(
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        captureA: Any?,
        captureB: MutableState<*>,
        stateC: MutableState<*>,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.stateA = stateA
        this.stateB = stateB
        this.captureA = captureA
        this.captureB = captureB
        this.stateC = stateC
    }

    /**
     * Captures come first and untyped, which lets a String or a List reach captureB.
     */
    constructor(
        captureA: Any?,
        captureB: Any?,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.captureA = captureA
        this.captureB = captureB
        this.stateA = stateA
        this.stateB = stateB
        this.stateC = stateC
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return when (caseIndex) {
            // Only case 0 needs stateC to be a MutableIntState; cases 0 and 2 get a ColumnScope,
            // the rest a BoxScope.
            0 -> themeSetupLazyItem(
                captureA as StudioThemeItem,
                captureB as String,
                stateA,
                stateB,
                stateC as MutableIntState,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )

            1 -> addCategoryAction14(
                stateA,
                stateB,
                captureA as kotlin.jvm.internal.x0_2,
                captureB as MutableState<*>,
                stateC,
                scope as BoxScope,
                composer as Composer,
                changed as Int
            )

            2 -> addAdContent(
                stateA,
                stateB,
                captureA as MutableState<*>,
                captureB as MutableState<*>,
                stateC,
                scope as ColumnScope,
                composer as Composer,
                changed as Int
            )

            else -> composeLocaleSearchDialog(
                captureA as List<Any?>,
                captureB as List<Any?>,
                stateA,
                stateB,
                stateC,
                scope as BoxScope,
                composer as Composer,
                changed as Int
            )
        }
    }
}
