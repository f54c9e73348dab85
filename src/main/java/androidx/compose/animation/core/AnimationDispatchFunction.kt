/*
 * Holds an integer selector and four captured values, so one callback class can stand in for two
 * different lambdas. When invoked, the captured values and the argument are cast to the chosen
 * target's parameter types and forwarded. A mismatched value fails only at call time with
 * ClassCastException.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState

import functions.ValueCallback2

import kotlin.jvm.internal.t0_2
import kotlin.jvm.internal.u0_2

import kotlinx.coroutines.n0_2

/** Calls one of two lambda bodies chosen by [kind], passing the captured values and the argument. */
class AnimationDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : ValueCallback2<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Only kind 0 selects the first target; every other value, including negatives, falls
        // through to the else branch.
        return when (kind) {
            0 -> `Animatable$runAnimation$2`.a(
                first as Animatable<Any?, AnimationVector>,
                second as AnimationState<Any?, AnimationVector>,
                third as ValueCallback2<*, *>,
                fourth as t0_2,
                o as AnimationScope<Any?, AnimationVector>
            )
            else -> `InfiniteTransition$run$1$1`.b(
                first as MutableState<Any?>,
                second as InfiniteTransition,
                third as u0_2,
                fourth as n0_2,
                o as Long
            )
        }
    }
}
