/*
 * Implements a no-argument Kotlin function returning one of two float values derived from the
 * captured ScrollNode, chosen by kind.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ScrollValueDispatch implements Function0 {
    public final int kind; public final ScrollNode c;
    public ScrollValueDispatch(ScrollNode c, int kind){this.kind=kind;this.c=c;}
    @Override public final Object invoke(){
        float v;
        switch(kind){
            case 0: v = ScrollNode.a(c); break;
            default: v = ScrollNode.c(c); break;
        }
        // The primitive float is autoboxed to a Float because invoke returns an Object.
        return v;
    }
}
