/*
 * Implements a no-argument Kotlin function that calls one of two BasicTooltipKt functions with a
 * captured BasicTooltipState and CoroutineScope.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipDispatch implements Function0 {
    public final int kind; public final CoroutineScope scope; public final BasicTooltipState state;
    /**
     * Kind is chosen by parameter order: scope first gives 0 and state first gives 1. Both calls
     * in invoke pass state before scope, whichever overload was used.
     */
    public TooltipDispatch(CoroutineScope scope, BasicTooltipState state){this.kind=0;this.scope=scope;this.state=state;}
    public TooltipDispatch(BasicTooltipState state, CoroutineScope scope){this.kind=1;this.state=state;this.scope=scope;}
    @Override public final Object invoke(){
        switch(kind){
            case 0: return BasicTooltipKt.g(state, scope);
            default: return BasicTooltipKt.e(state, scope);
        }
    }
}
