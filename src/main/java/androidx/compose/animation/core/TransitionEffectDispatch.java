/*
 * Implements a one-argument Kotlin function that takes a DisposableEffectScope and passes it,
 * together with the captured Transition, to one of two static TransitionKt functions. Kind 0
 * selects the first and every other kind the second.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffectDispatch implements Function1 {
    public final int kind; public final Transition s;
    public TransitionEffectDispatch(Transition s, int kind){this.kind=kind;this.s=s;}
    @Override public final Object invoke(Object v){
        switch(kind){
            case 0: return TransitionKt.h(s, (DisposableEffectScope) v);
            default: return TransitionKt.c(s, (DisposableEffectScope) v);
        }
    }
}
