/*
 * Implements a no-argument Kotlin function that passes the captured AnimationState to one of two
 * static SuspendAnimationKt functions. Kind 0 selects one and any other kind the other, and the
 * constructor takes kind before the state.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

public final class NullaryStateDispatch implements Function0 {
    public final int kind; public final AnimationState s;
    public NullaryStateDispatch(int kind, AnimationState s){this.kind=kind;this.s=s;}
    @Override public final Object invoke(){ return kind==0 ? (Object) SuspendAnimationKt.d(s) : (Object) SuspendAnimationKt.i(s); }
}
