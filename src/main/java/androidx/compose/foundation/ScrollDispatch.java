/*
 * Implements a no-argument Kotlin function that passes one captured int either to ScrollKt.a, for
 * kind 0, or to ComposeKt.socialLambda, for any other kind.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import ui.applin.core.ComposeKt;

public final class ScrollDispatch implements Function0 {
    public final int kind; public final int value;
    public ScrollDispatch(int value, int kind){this.kind=kind;this.value=value;}
    @Override public final Object invoke(){
        switch(kind){
            case 0: return ScrollKt.a(value);
            default: return ComposeKt.socialLambda(value);
        }
    }
}
