/*
 * Routes one callback object to one of many static targets using an integer selector and two
 * captured values. The targets span animation, composition, text, serialization, networking and
 * coroutine code. The invoke method casts both captured values and its argument to the chosen
 * target's parameter types and returns whatever that target returns. Each selector pairs with a
 * fixed set of types, so an instance built with a mismatched kind and values fails only at call
 * time with ClassCastException.
 */
package androidx.compose.animation.core

import android.os.Bundle
import android.os.Parcel

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.savedstate.serialization.SavedStateConfiguration

import completion.CompletionSource

import functions.ComposableContent
import functions.NodeFactory
import functions.ValueCallback2

import io.ktor.http.h
import io.ktor.http.h1_2
import io.ktor.network.sockets.CIOReaderKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.r

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

import kotlin.jvm.internal.t0_2
import kotlin.jvm.internal.v0_2
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.n0_2

/** Calls one of many lambda bodies chosen by [kind], passing the two captured values and the argument. */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ValueCallback2<Any?, Any?> {

    /**
     * Unchecked generic casts are suppressed because type arguments are erased at runtime. Only
     * the raw class is checked here, so a wrong generic argument surfaces later, where the value
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kinds 0 through 21 each have their own branch; any other value, including negatives,
        // reaches the final completion-handler branch.
        return when (kind) {
            // Kinds 0, 2, 3, 4 and 5 all require the argument to be a DisposableEffectScope.
            0 -> InfiniteTransitionKt.a(
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>,
                o as DisposableEffectScope
            )
            1 -> SuspendAnimationKt.f(
                first as ComposableContent<*, *, *>,
                second as TwoWayConverter<Any?, AnimationVector>,
                o as AnimationScope<Any?, AnimationVector>
            )
            2 -> Transition.d(first as n0_2, second as Transition<Any?>, o as DisposableEffectScope)
            3 -> TransitionKt.b(first as Transition<Any?>, second as Transition<Any?>, o as DisposableEffectScope)
            4 -> TransitionKt.a(
                first as Transition<Any?>,
                second as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>,
                o as DisposableEffectScope
            )
            5 -> TransitionKt.e(
                first as Transition<Any?>,
                second as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
                o as DisposableEffectScope
            )
            6 -> ContextMenuArea_androidKt.d(first as NodeFactory<*>, second as ContextMenuState, o as Offset)
            // Kinds 7, 17, 18 and 20 and the fallback cast the argument to a nullable Throwable,
            // so a null argument is accepted and forwarded unchanged.
            7 -> Recomposer.c(first as Recomposer, second as Throwable?, o as Throwable?)
            // The argument is forwarded without a cast, so any value, including null, is accepted
            // here.
            8 -> Recomposer.b(first as ControlledComposition, second as MutableScatterSet<Any?>, o)
            9 -> Operations.a(first as Operations, second as String, o)
            // The argument must be a boxed Int; a null argument throws NullPointerException on the
            // non-nullable cast.
            10 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, o as Int)
            11 -> FontFamilyResolverImpl.a(
                first as FontFamilyResolverImpl,
                second as TypefaceRequest,
                o as ValueCallback2<*, *>
            )
            12 -> TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, o as TypefaceResult)
            13 -> EditProcessor.a(first as EditCommand, second as EditProcessor, o as EditCommand)
            14 -> SerializableSaverKt.a(
                first as kotlinx.serialization.b_2,
                second as SavedStateConfiguration,
                o as Bundle
            )
            15 -> io.ktor.client.plugins.cookies.a_2.g(
                first as h,
                second as h1_2,
                o as io.ktor.client.plugins.cookies.a_2.a_3
            )
            16 -> CIOReaderKt.a(first as v0_2, second as ReadableByteChannel, o as ByteBuffer)
            17 -> ByteChannelsKt.a(first as r, second as r, o as Throwable?)
            18 -> ByteChannelsKt.b(first as io.ktor.utils.io.h, second as io.ktor.utils.io.h, o as Throwable?)
            // Only the first captured value is cast; the second value and the argument pass
            // through as plain Any?.
            19 -> `SequencesKt___SequencesKt$minus$1`.a(first as t0_2, second, o)
            20 -> kotlinx.coroutines.android.d.w(
                first as kotlinx.coroutines.android.d,
                second as androidx.constraintlayout.motion.widget.a_2,
                o as Throwable?
            )
            // A null argument fails here, because the cast to IOException is non-nullable.
            21 -> okhttp3.internal.cache.d.b_2.a(
                first as okhttp3.internal.cache.d,
                second as okhttp3.internal.cache.d.b_2,
                o as IOException
            )
            else -> CompletionSource.Handle.handleCompletion(
                first as CompletionSource,
                second as CompletionSource.Handle,
                o as Throwable?
            )
        }
    }
}
