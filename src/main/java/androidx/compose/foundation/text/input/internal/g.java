/*
 * Adapts three static predicates of CoreTextFieldSemanticsModifierNode to a one-argument callback
 * bound to a fixed node; each boolean result is boxed with Boolean.valueOf because the callback
 * returns Object.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import functions.ValueCallback2;

public final class g implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final CoreTextFieldSemanticsModifierNode y;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                // Kinds 0 and 2 both take an AnnotatedString but call different methods, h and b,
                // so swapping the kind changes behavior with no type error.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.h(this.y, (AnnotatedString) param));
            case 1:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.j(this.y, (List) param));
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.b(this.y, (AnnotatedString) param));
        }
    }

    public g(CoreTextFieldSemanticsModifierNode node, int kind) {
        this.x = kind;
        this.y = node;
    }
}
