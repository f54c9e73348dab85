/*
 * Stateless one-argument function covering thirty conversions, chosen by kind. Kinds 0 to 22 route
 * to SaversKt and Savers_androidKt and pass the argument uncast. Kinds 23 and 24 expect a
 * TypefaceResult.Immutable, 25 a TypefaceRequest, and 27 and 28 an android Animator, while 26
 * passes the argument uncast to TextFieldValue. Every other kind casts the argument to a List. The
 * helper's return value is passed back unchanged.
 */
package androidx.compose.ui.text;

import android.animation.Animator;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.animation.AnimatorKt;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;

import b5.l;

import java.util.List;

public final class SaversFunction1 implements l {
    /**
     * The only state. Kinds map to helper names with no pattern, for example kind 0 calls
     * SaversKt.v and kind 1 calls SaversKt.o, so renumbering a case silently swaps one conversion
     * for another.
     */
    public final int kind;

    public SaversFunction1(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 19 hand the argument to SaversKt as a plain Object, so a value of the
                // wrong type fails inside the helper, if at all, rather than here.
                return SaversKt.v(object);
            }
            case 1: {
                return SaversKt.o(object);
            }
            case 2: {
                return SaversKt.m(object);
            }
            case 3: {
                return SaversKt.N(object);
            }
            case 4: {
                return SaversKt.d(object);
            }
            case 5: {
                return SaversKt.M(object);
            }
            case 6: {
                return SaversKt.i(object);
            }
            case 7: {
                return SaversKt.I(object);
            }
            case 8: {
                return SaversKt.K(object);
            }
            case 9: {
                return SaversKt.C(object);
            }
            case 10: {
                return SaversKt.h(object);
            }
            case 11: {
                return SaversKt.r(object);
            }
            case 12: {
                return SaversKt.x(object);
            }
            case 13: {
                return SaversKt.t(object);
            }
            case 14: {
                return SaversKt.s(object);
            }
            case 15: {
                return SaversKt.R(object);
            }
            case 16: {
                return SaversKt.z(object);
            }
            case 17: {
                return SaversKt.H(object);
            }
            case 18: {
                return SaversKt.f(object);
            }
            case 19: {
                return SaversKt.q(object);
            }
            case 20: {
                // Kinds 20 to 22 go to Savers_androidKt on the same uncast terms.
                return Savers_androidKt.e(object);
            }
            case 21: {
                return Savers_androidKt.c(object);
            }
            case 22: {
                return Savers_androidKt.a(object);
            }
            case 23: {
                // Cast here, so a value that is not a TypefaceResult.Immutable throws
                // ClassCastException before the helper runs; a null passes the cast.
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable)object);
            }
            case 24: {
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable)object);
            }
            case 25: {
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest)object);
            }
            case 26: {
                return TextFieldValue.b(object);
            }
            case 27: {
                // Kinds 27 and 28 both require an android.animation.Animator and differ only in
                // which AnimatorKt helper they call.
                return AnimatorKt.b((Animator)object);
            }
            case 28: {
                return AnimatorKt.a((Animator)object);
            }
        }
        // Every kind outside 0..28, negative values included, comes here and must supply a List.
        return SavedStateConfig_androidKt.a((List)object);
    }
}
