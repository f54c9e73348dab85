/*
 * Stateless two-argument function that sends its arguments to one of thirty helpers, chosen by
 * kind. Kinds 0 to 7 take a SaverScope first and a text-style or text-field value second. Kinds 8
 * to 13 cast both arguments to fixed types, mostly a character or string value paired with an
 * Integer or a String. Kinds 14 to 16, 18, 19, 22, 23 and 28 cast the second argument to i. Kinds
 * 20, 21 and 24 to 27 pass both arguments uncast. Any other kind casts to h5.d and List for
 * kotlinx.serialization.m.e.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;

import b5.p;

import chars.ValueCheck;

import io.ktor.client.plugins.g0_2;
import io.ktor.client.plugins.m0_2;
import io.ktor.http.cio.j;
import io.ktor.http.content.CompressedWriteChannelResponse;
import io.ktor.http.d0_2;

import java.util.List;

import contexts.ContextState;
import contexts.DescriptionCallback;

import editor.PagesSingletons;

import kotlin.coroutines.i;
import kotlin.coroutines.k;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.channels.ChannelsKt__DeprecatedKt;
import kotlinx.coroutines.flow.m;
import kotlinx.coroutines.h0_2;
import kotlinx.coroutines.u2_2;

public final class SaversFunction2 implements p {
    /**
     * Selects the branch in invoke; values 0 through 28 have their own case, and anything else
     * takes the kotlinx.serialization call.
     */
    public final int kind;

    public SaversFunction2(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 7 all cast the first argument to SaverScope and the second to the
                // type that helper expects, so a mismatch throws ClassCastException here.
                return SaversKt.e((SaverScope)object, (UrlAnnotation)object2);
            }
            case 1: {
                return SaversKt.n((SaverScope)object, (ParagraphStyle)object2);
            }
            case 2: {
                return SaversKt.G((SaverScope)object, (SpanStyle)object2);
            }
            case 3: {
                return SaversKt.L((SaverScope)object, (TextLinkStyles)object2);
            }
            case 4: {
                return Savers_androidKt.d((SaverScope)object, (PlatformParagraphStyle)object2);
            }
            case 5: {
                return Savers_androidKt.b((SaverScope)object, (LineBreak)object2);
            }
            case 6: {
                return Savers_androidKt.f((SaverScope)object, (TextMotion)object2);
            }
            case 7: {
                return TextFieldValue.a((SaverScope)object, (TextFieldValue)object2);
            }
            case 8: {
                // Both operands are cast before the call, so a wrong type fails in this method
                // rather than in the helper.
                return chars.ElementsLambda.TextCheck.check((CharSequence)object, (Integer)object2);
            }
            case 9: {
                return ValueCheck.check((d0_2)object, (Integer)object2);
            }
            case 10: {
                return g0_2.g((m0_2)object, (io.ktor.client.request.d)object2);
            }
            case 11: {
                // Kinds 11 and 12 take the same Character and Integer inputs and differ only in
                // which j helper they call.
                return j.a((Character)object, (Integer)object2);
            }
            case 12: {
                return j.b((Character)object, (Integer)object2);
            }
            case 13: {
                return CompressedWriteChannelResponse.b((String)object, (String)object2);
            }
            case 14: {
                // Only the second argument is cast; the first reaches the helper as a plain
                // Object.
                return DescriptionCallback.accumulate(object, (i)object2);
            }
            case 15: {
                return DescriptionCallback.accumulateElement((u2_2)object, (i)object2);
            }
            case 16: {
                return DescriptionCallback.accumulateState((ContextState)object, (i)object2);
            }
            case 17: {
                // Takes a Composer and an Integer, unlike the i-typed neighbouring branches.
                return PagesSingletons.invokePlaceholderLambda((Composer)object, (Integer)object2);
            }
            case 18: {
                return kotlin.coroutines.c.b((String)object, (i)object2);
            }
            case 19: {
                return kotlin.coroutines.g.a((k)object, (i)object2);
            }
            case 20: {
                // Kinds 20 and 21, like 24 to 27, pass both arguments uncast, leaving all type
                // checks to the helpers.
                return SequencesKt___SequencesKt.n(object, object2);
            }
            case 21: {
                return SequencesKt___SequencesKt.h(object, object2);
            }
            case 22: {
                return h0_2.c((Boolean)object, (i)object2);
            }
            case 23: {
                return h0_2.b((k)object, (i)object2);
            }
            case 24: {
                return ChannelsKt__DeprecatedKt.c(object, object2);
            }
            case 25: {
                return kotlinx.coroutines.debug.internal.b_2.a(object, object2);
            }
            case 26: {
                return kotlinx.coroutines.debug.internal.b_2.b(object, object2);
            }
            case 27: {
                return m.a(object, object2);
            }
            case 28: {
                // The Integer cast lets a null through, while any other non-Integer value throws
                // ClassCastException.
                return kotlinx.coroutines.flow.internal.p.a((Integer)object, (i)object2);
            }
        }
        // Every kind outside 0..28 lands here and needs an h5.d first argument and a List second
        // argument.
        return kotlinx.serialization.m.e((h5.d)object, (List)object2);
    }
}
