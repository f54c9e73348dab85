/*
 * Binds one CoreTextFieldSemanticsModifierNode to a no-argument callback: invoke passes that node
 * to one of eight static methods of the same class chosen by kind and returns its result, so
 * several callbacks can share one node.
 */
package androidx.compose.foundation.text.input.internal;

import functions.NodeFactory;

public final class f implements NodeFactory {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final CoreTextFieldSemanticsModifierNode y;

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.x) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.k(this.y);
            case 1:
                return CoreTextFieldSemanticsModifierNode.c(this.y);
            case 2:
                return CoreTextFieldSemanticsModifierNode.e(this.y);
            case 3:
                return CoreTextFieldSemanticsModifierNode.f(this.y);
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.y);
            case 5:
                return CoreTextFieldSemanticsModifierNode.l(this.y);
            case 6:
                return CoreTextFieldSemanticsModifierNode.a(this.y);
            // Kind 7 reaches this branch, as does any kind outside 0 to 6.
            default:
                return CoreTextFieldSemanticsModifierNode.g(this.y);
        }
    }

    public f(CoreTextFieldSemanticsModifierNode node, int kind) {
        this.x = kind;
        this.y = node;
    }
}
