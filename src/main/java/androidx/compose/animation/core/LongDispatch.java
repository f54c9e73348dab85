/*
 * Adapts a one-argument Kotlin function taking a Long into one of two static
 * SeekableTransitionState calls that receive the captured state. Kind 0 selects the first call and
 * every other kind the second. An argument that is not a Long throws ClassCastException.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class LongDispatch implements Function1 {
    public final int kind; public final SeekableTransitionState s;
    public LongDispatch(SeekableTransitionState s, int kind){this.kind=kind;this.s=s;}
    @Override public final Object invoke(Object a){
        switch(kind){
            case 0: return SeekableTransitionState.c(s, (Long) a);
            default: return SeekableTransitionState.a(s, (Long) a);
        }
    }
}
