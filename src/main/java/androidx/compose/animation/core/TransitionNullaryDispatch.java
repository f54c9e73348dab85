package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

/**
 * Implements a no-argument Kotlin function that invokes one of two static Transition functions on
 * the captured Transition. Kind 0 picks the first and any other value the second.
 */
public final class TransitionNullaryDispatch implements Function0 {
    public final int kind; public final Transition s;
    public TransitionNullaryDispatch(Transition s, int kind){this.kind=kind;this.s=s;}
    @Override public final Object invoke(){
        switch(kind){
            case 0: return Transition.a(s);
            default: return Transition.c(s);
        }
    }
}
