/*
 * Packs the captured arguments of one of three dialog content functions into a single b5.q object,
 * and its invoke picks the function by caseIndex. A constructor stores the values in untyped
 * fields. Later, invoke casts each field back to the type its function takes and passes on the
 * scope, composer and changed arguments it receives. The constructor used must match the case: the
 * first one fixes case 0, and the second takes the index from its caller.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ui.applin.studio.addListingTypeContent

class DialogLambda : b5.q {
    // Selects which dialog content this instance renders.
    @JvmField val caseIndex: Int

    // Captured values; their types depend on caseIndex.
    @JvmField val content: Any
    @JvmField val title: Any
    @JvmField val onConfirm: Any
    @JvmField val message: Any
    @JvmField val onDismiss: Any
    @JvmField val confirmLabel: Any
    @JvmField val dismissLabel: Any
    @JvmField val cancelLabel: Any
    @JvmField val hint: Any

    // Captures for yesNoDialogContent (case 0):
    constructor(
        content: b5.q, title: String, onConfirm: b5.a_2, message: String, onDismiss: b5.a_2,
        confirmLabel: String, dismissLabel: String, cancelLabel: String, hint: String
    ) {
        this.caseIndex = 0
        this.content = content
        this.title = title
        this.onConfirm = onConfirm
        this.message = message
        this.onDismiss = onDismiss
        this.confirmLabel = confirmLabel
        this.dismissLabel = dismissLabel
        this.cancelLabel = cancelLabel
        this.hint = hint
    }

    // Captures for loginDialog (case 1) and addListingTypeContent (any other case):
    constructor(
         content: Any,
         title: MutableState<*>, message: MutableState<*>, confirmLabel: Any, dismissLabel:
         MutableState<*>,
         cancelLabel: MutableState<*>, hint: MutableState<*>, onConfirm: MutableState<*>, onDismiss:
         MutableState<*>, caseIndex: Int
    ) {
        // Any index other than 0 or 1 reaches addListingTypeContent, so 2 and -1 behave alike. An
        // index of 0 here would make invoke cast these MutableState values to String, which throws
        // ClassCastException.
        this.caseIndex = caseIndex
        this.content = content
        this.title = title
        this.message = message
        this.confirmLabel = confirmLabel
        this.dismissLabel = dismissLabel
        this.cancelLabel = cancelLabel
        this.hint = hint
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }

    /**
     * The three arguments are cast to BoxScope, Composer and Int. If a caller passes other types,
     * a ClassCastException is thrown before any dialog function runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any?
    {
        return when (caseIndex)
        {
            0 -> yesNoDialogContent(
                content as b5.q, title as String, onConfirm as b5.a_2,
                message as String, onDismiss as b5.a_2, confirmLabel as String,
                dismissLabel as String, cancelLabel as String, hint as String,
                scope as BoxScope, composer as Composer, changed as Int
            )
            // The second constructor stores content and confirmLabel as Any. For case 1 they must
            // be MutableState values, and for any other index they must be x0_2 values, or the
            // casts below throw.
            1 -> loginDialog(
                content as MutableState<*>, title as MutableState<*>,
                message as MutableState<*>, confirmLabel as MutableState<*>,
                dismissLabel as MutableState<*>, cancelLabel as MutableState<*>,
                hint as MutableState<*>,
                onConfirm as MutableState<*>, onDismiss as MutableState<*>,
                scope as BoxScope, composer as Composer, changed as Int
            )
            else -> addListingTypeContent(
                content as kotlin.jvm.internal.x0_2, title as MutableState<*>,
                message as MutableState<*>, confirmLabel as kotlin.jvm.internal.x0_2,
                dismissLabel as MutableState<*>, cancelLabel as MutableState<*>,
                hint as MutableState<*>,
                onConfirm as MutableState<*>, onDismiss as MutableState<*>,
                scope as BoxScope, composer as Composer, changed as Int
            )
        }
    }
}
