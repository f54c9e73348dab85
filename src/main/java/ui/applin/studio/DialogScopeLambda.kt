/*
 * Routes an untyped three-argument call to one of two dialog bodies, casting its arguments to
 * Compose types and passing the held state reference along unchanged.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

// caseIndex selects which dialog content body is invoked.
class DialogScopeLambda(
    val stateRef: kotlin.jvm.internal.x0_2, val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any value other than 0 picks the listing body.
        return when (caseIndex) {
            0 -> addApiContent(stateRef, scope as BoxScope, composer as Composer, changed as Int)
            else -> listingTypeContent(stateRef, scope as BoxScope, composer as Composer, changed as Int)
        }
    }
}
