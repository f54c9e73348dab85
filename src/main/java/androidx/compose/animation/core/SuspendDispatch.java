package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a captured Kotlin function into a one-argument function by handing both to a
 * SuspendAnimationKt helper chosen by kind.
 */
public final class SuspendDispatch implements Function1 {
    public final int kind; public final kotlin.Function d;
    public SuspendDispatch(kotlin.Function d, int kind){this.kind=kind;this.d=d;}
    /**
     * The stored function is cast per kind: to Function2 for kind 0, with v as an AnimationScope,
     * and to Function1 otherwise, with v as a Long. Pairing the wrong function type with a kind
     * throws ClassCastException.
     */
    @Override public final Object invoke(Object v){
        switch(kind){
            case 0: return SuspendAnimationKt.j((Function2) d, (AnimationScope) v);
            default: return SuspendAnimationKt.g((Function1) d, (Long) v);
        }
    }
}
