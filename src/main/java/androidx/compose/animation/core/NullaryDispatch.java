/*
 * Implements a no-argument Kotlin function that calls one of two static functions on its captured
 * target, chosen by kind.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class NullaryDispatch implements Function0 {
    public final int kind; public final Object target;
    public NullaryDispatch(Object target, int kind){this.kind=kind;this.target=target;}
    @Override public final Object invoke(){
        switch(kind){
            // For kind 0 the target must be a CoroutineScope, and for any other kind a
            // SeekableTransitionState. A constructor argument of the wrong type for its kind
            // throws ClassCastException here.
            case 0: return InfiniteTransition$run$1$1.a((CoroutineScope) target);
            default: return SeekableTransitionState.b((SeekableTransitionState) target);
        }
    }
}
