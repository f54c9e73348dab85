/*
 * One ValueCallback2 class stands in for six different callbacks. The constructor fixes an integer
 * selector and two captured objects. Each invoke call casts those objects and its argument to the
 * types its branch needs, then returns that handler's result.
 */
package ui.applin.core

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import callbacks.ValueCallback2
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Single callback object that forwards its argument, together with the two
 * captured values, to the handler selected by [kind].
 */
class DispatchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
): ValueCallback2<Any, Any> {

    /**
     * Callers must pair each kind with matching first, second and value types, since every branch
     * casts them with as.
     */
    override fun invoke(value: Any): Any {
        // Kinds 0 to 4 each have their own branch; any other number, including a negative one,
        // goes to the last branch.
        return when (kind) {
            0 -> ChangePasswordResultHandler.handleChangeResult(
                first as String,
                second as MutableIntState,
                value as String
            )
            // Here second is cast to a nullable type, so null is accepted.
            1 -> DeleteAccountResultHandler.launchAccountDeletion(
                first as String,
                second as MutableState<*>?,
                value as String
            )
            2 -> onChatroomFetched(
                first as Map<String?, Any?>,
                second as MutableState<*>,
                value as String
            )
            // The pager state may be null, while the value must be a Float.
            3 -> ebookPageScrollStep(
                first as CoroutineScope,
                second as PagerState?,
                value as Float
            )
            4 -> walletRow(
                first as kotlin.jvm.internal.x0_2,
                second as MutableState<*>,
                value as LazyListScope
            )
            else -> studioRechargeWalletResult(
                first as ValueCallback2<Any, Any>,
                second as MutableState<*>,
                value as ActivityResult
            )
        }
    }
}
