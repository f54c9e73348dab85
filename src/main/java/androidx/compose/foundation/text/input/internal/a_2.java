/*
 * Routes a single argument to one of eight static helpers chosen by the kind given at
 * construction. It casts the argument to that helper's parameter type and returns the helper's
 * result. The object captures nothing besides the kind.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.ui.text.input.ImeAction;

import java.util.List;

import functions.ValueCallback2;

public final class a_2 implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        // Kinds 0 to 6 have their own branch, and every other value falls to default. A mistyped
        // argument, such as a String under kind 0 where a Long is expected, throws
        // ClassCastException.
        switch (this.x) {
            case 0:
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.a((Long) param);
            case 1:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.a((Long) param);
            case 2:
                return ComposeInputMethodManager_androidKt.a((View) param);
            case 3:
                return ImeEditCommand_androidKt.g((TextFieldBuffer) param);
            case 4:
                return LegacyTextInputMethodRequest.c((List) param);
            case 5:
                return LegacyTextInputMethodRequest.b((ImeAction) param);
            case 6:
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) param);
            default:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) param);
        }
    }

    public a_2(int kind) {
        this.x = kind;
    }
}
