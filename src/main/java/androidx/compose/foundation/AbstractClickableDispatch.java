package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/**
 * Implements a no-argument Kotlin function that calls one of two static AbstractClickableNode
 * functions with the captured node. Kind 0 selects the first and any other kind the second, and
 * the result is returned unchanged.
 */
public final class AbstractClickableDispatch implements Function0 {
    public final int kind; public final AbstractClickableNode node;
    public AbstractClickableDispatch(AbstractClickableNode node, int kind){this.kind=kind;this.node=node;}
    @Override public final Object invoke(){
        switch(kind){
            case 0: return AbstractClickableNode.a(node);
            default: return AbstractClickableNode.b(node);
        }
    }
}
