/*
 * Two-argument function holding one untyped object whose meaning depends on the selector. For
 * selectors 0 and 1 it is a MutableState passed to an ElementKt icon builder, and for any other
 * selector it is a Map passed to FunsKt.compareByKey.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class StateValueLambda implements Function2 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final Object f$0;

    public StateValueLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch takes no Composer. It casts both arguments to io.ktor.http.u0_2 and
        // passes them, with the stored map, to FunsKt.compareByKey. The first two branches instead
        // cast the stored object to MutableState and unbox the second argument.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                return ElementKt.passwordToggleIcon((MutableState) this.f$0, composer, ((Integer) obj2).intValue());
            case 1:
                Composer composer2 = (Composer) obj;
                return ElementKt.selectorTrailingIcon((MutableState) this.f$0, composer2, ((Integer) obj2).intValue());
            default:
                return FunsKt.compareByKey((Map) this.f$0, (io.ktor.http.u0_2) obj, (io.ktor.http.u0_2) obj2);
        }
    }
}
