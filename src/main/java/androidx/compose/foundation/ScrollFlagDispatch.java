/*
 * Implements a no-argument Kotlin function returning one of two boolean results computed from the
 * captured ScrollState, chosen by kind.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ScrollFlagDispatch implements Function0 {
    public final int kind; public final ScrollState s;
    public ScrollFlagDispatch(ScrollState s, int kind){this.kind=kind;this.s=s;}
    @Override public final Object invoke(){
        boolean v;
        switch(kind){
            case 0: v = ScrollState.e(s); break;
            default: v = ScrollState.d(s); break;
        }
        // The primitive boolean is autoboxed to a Boolean because invoke must return an Object.
        return v;
    }
}
