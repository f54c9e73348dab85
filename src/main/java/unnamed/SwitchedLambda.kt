/*
 * Packs one of eighteen two-argument calls into a single NodeFactory, and invoke() picks the call
 * by argCount. param1 and param2 are stored untyped and cast to the chosen target's parameter
 * types only when invoke runs. A pair that does not fit the target therefore throws
 * ClassCastException at call time, not at construction. argCount values 0 through 16 pick fixed
 * targets. Any other value, negatives included, updates emoji state from a String and a
 * MutableState<String>.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import b5.NodeFactory
import b5.ValueCallback2
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent
import io.ktor.http.h1_2
import kotlin.jvm.internal.x0_2
import kotlinx.coroutines.n0_2
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.d0_2
import kotlinx.serialization.internal.p1_2
import kotlinx.serialization.json.internal.i0_2
import okhttp3.internal.http2.p
import ui.applin.tools.updateEmojiState

/**
 * argCount is a selector, not a number of arguments. For example, argCount 0 with an EditorType
 * and a MutableState<Boolean> makes invoke call setEditorType with them.
 */
class SwitchedLambda(
    @JvmField val argCount: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?
) : NodeFactory {

    override fun invoke(): Any {
        return when (argCount) {
            // Every cast is to a nullable type, so a null parameter passes the cast and reaches
            // the target as null.
            0 -> setEditorType(param1 as EditorType?, param2 as MutableState<Boolean>?)
            1 -> AnimateAsStateKt.a(param1 as kotlinx.coroutines.channels.h?, param2)
            2 -> LazyStaggeredGridItemProviderKt.b(param1 as State<Boolean>?, param2 as LazyStaggeredGridState?)
            3 -> TextFieldSelectionState.b(param1 as TextFieldSelectionState?, param2 as Handle?)
            4 -> TextFieldSelectionState_androidKt.c(param1 as n0_2?, param2 as ValueCallback2?)
            5 -> ComposerImpl.a(param1 as ComposerImpl?, param2 as MovableContentStateReference?)
            6 -> Recomposer.d(param1 as MutableScatterSet<Composition>?, param2 as ControlledComposition?)
            7 -> CompositionErrorContextImpl.a(param1 as CompositionErrorContextImpl?, param2)
            8 -> OkHttpEngineKt.a(param1 as kotlin.coroutines.k?, param2 as OutgoingContent.e_2?)
            9 -> h1_2.b(param1 as List<*>?, param2 as h1_2?)
            10 -> SealedClassSerializer.c(param1 as String?, param2 as SealedClassSerializer<*>?)
            11 -> d0_2.a(param1 as d0_2?, param2 as String?)
            12 -> p1_2.b(param1 as String?, param2 as p1_2?)
            13 -> i0_2.a(param1 as kotlinx.serialization.descriptors.f?, param2 as kotlinx.serialization.json.a_2?)
            14 -> i0_2.b(param1 as kotlinx.serialization.descriptors.f?, param2 as kotlinx.serialization.json.t_2?)
            15 -> okhttp3.internal.http2.k.d.c(param1 as okhttp3.internal.http2.k?, param2 as p?)
            16 -> okhttp3.internal.http2.k.d.a(param1 as okhttp3.internal.http2.k?, param2 as x0_2?)
            else -> {
                // Fallback branch for every argCount outside 0 to 16: param1 is read as the text
                // and param2 as the state holder.
                val text = param1 as String?
                updateEmojiState(param2 as MutableState<String>?, text)
            }
        }
    }
}
