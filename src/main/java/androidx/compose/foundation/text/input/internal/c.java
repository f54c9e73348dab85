/*
 * Captures one target object and, when invoked with no arguments, passes it to one of five static
 * methods chosen by kind, returning that method's result.
 */
package androidx.compose.foundation.text.input.internal;

import functions.NodeFactory;

public final class c implements NodeFactory {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final Object y;

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.x) {
            case 0:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3.a((TransformedTextFieldState) this.y);
            case 1:
                return CursorAnchorInfoController$startOrStopMonitoring$1.a((CursorAnchorInfoController) this.y);
            case 2:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) this.y);
            case 3:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) this.y);
            default:
                return TextLayoutState.a((TextLayoutState) this.y);
        }
    }

    /**
     * The target must match the class its kind casts to, for example a TextLayoutState for kind 4
     * or above; a mismatch shows only when invoke runs, not here.
     */
    public c(Object target, int kind) {
        this.x = kind;
        this.y = target;
    }
}
