/*
 * Packs several unrelated one-argument callbacks into one class. The constructor captures up to
 * three values. Each invoke call casts those values and its argument to the types the chosen
 * branch expects, then forwards all four to a single static helper and returns that helper's
 * result. The caller must pair each kind with captured values of matching types, because a wrong
 * pairing is not caught when the object is built, only when invoke performs the casts.
 */
package androidx.compose.foundation

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import coil.compose.AsyncImagePainter

import io.ktor.client.plugins.cache.d
import io.ktor.http.content.OutgoingContent

import kotlin.jvm.internal.w0_2
import kotlin.jvm.internal.x0_2

import kotlinx.coroutines.n0_2

import ui.applin.tools.EmojiKt

// Shared single-argument lambda; `kind` selects which captured body runs.
class DispatchLambda(val first: Any?, val kind: Int, val second: Any?, val third: Any?) :
    (Any?) -> Any? {
    /**
     * Casts to Map<String, String>, MutableState<String>, MediatorLiveData<Any?> and the function
     * types check only the raw class at runtime, so their type arguments go unverified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Kinds 0 through 12 each have their own branch; every other value, for example 13 or -1,
        // falls through to the emoji grid branch.
        return when (kind) {
            0 -> BasicTooltipKt.c(first as String, second as n0_2, third as BasicTooltipState, p as SemanticsPropertyReceiver)
            // Kinds 1 and 2 take the measure context in different slots: second here, first in
            // kind 2, with the list moving the other way.
            1 -> LazyStaggeredGridMeasureKt.c(first as List<*>, second as LazyStaggeredGridMeasureContext, third as LazyLayoutMeasureScope, p as Placeable.PlacementScope)
            2 -> LazyStaggeredGridMeasureKt.a(first as LazyStaggeredGridMeasureContext, second as ArrayList<*>, third as LazyLayoutMeasureScope, p as Placeable.PlacementScope)
            3 -> TextFieldSelectionState.k(first as () -> Any?, second as TextFieldSelectionState, third as () -> Any?, p as Offset)
            4 -> TextFieldSelectionState.a(first as w0_2, second as TextFieldSelectionState, third as w0_2, p as Offset)
            5 -> TextFieldSelectionState_androidKt.b(first as TextFieldSelectionState, second as n0_2, third as Context, p as TextContextMenuBuilderScope)
            // This is the only branch that forwards p without a cast, so any value, null included,
            // reaches the helper.
            6 -> Transformations.e(first as (Any?) -> Any?, second as x0_2, third as MediatorLiveData<Any?>, p)
            7 -> LifecycleEffectKt.c(first as LifecycleOwner, second as Lifecycle.Event, third as State<*>, p as DisposableEffectScope)
            8 -> LifecycleEffectKt.e(first as LifecycleOwner, second as LifecycleStartStopEffectScope, third as (Any?) -> Any?, p as DisposableEffectScope)
            // Kinds 7, 8 and 9 all expect a LifecycleOwner first and a DisposableEffectScope
            // argument, but differ in the second and third captured values.
            9 -> LifecycleEffectKt.s(first as LifecycleOwner, second as LifecycleResumePauseEffectScope, third as (Any?) -> Any?, p as DisposableEffectScope)
            10 -> coil.compose.u_2.c(first as (Any?) -> Any?, second as (Any?) -> Any?, third as (Any?) -> Any?, p as AsyncImagePainter.b_2)
            // This branch has the same argument type as kind 10, but it captures three Painter
            // values instead of three functions.
            11 -> coil.compose.u_2.b(first as Painter, second as Painter, third as Painter, p as AsyncImagePainter.b_2)
            12 -> d.a(first as OutgoingContent, second as (Any?) -> Any?, third as (Any?) -> Any?, p as String)
            else -> EmojiKt.b(first as Map<String, String>, second as MutableState<String>, third as (Any?) -> Any?, p as LazyGridScope)
        }
    }
}
