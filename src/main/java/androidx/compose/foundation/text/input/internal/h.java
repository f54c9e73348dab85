/*
 * Turns a three-argument callback into a boolean check on one node. Two Integers and a Boolean are
 * forwarded, in order, to a static method of either CoreTextFieldSemanticsModifierNode or
 * TextFieldDecoratorModifierNode, and the result is boxed.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;

import functions.ContentLambda;

public final class h implements ContentLambda {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final DelegatingNode y;

    @Override // functions.ContentLambda
    public final Object invoke(Object start, Object end, Object flag) {
        switch (this.x) {
            case 0:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.i((CoreTextFieldSemanticsModifierNode) this.y, (Integer) start, (Integer) end, (Boolean) flag));
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.r((TextFieldDecoratorModifierNode) this.y, (Integer) start, (Integer) end, (Boolean) flag));
        }
    }

    /**
     * The node is stored as a DelegatingNode and only narrowed in invoke, so kind 0 needs a
     * CoreTextFieldSemanticsModifierNode and any other kind a TextFieldDecoratorModifierNode.
     */
    public h(DelegatingNode node, int kind) {
        this.x = kind;
        this.y = node;
    }
}
