/*
 * A zero-argument action over two untyped slots, target and second, whose types depend on kind.
 * invoke casts both slots and calls one handler, so a slot holding the wrong type throws
 * ClassCastException.
 */
package ui.applin.core;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object second;

    public LambdaThunk(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposeElementsKt.selectElement((ElementItem) target, (MutableState) second);
            case 1:
                return ComposeKt.titleAction1210((Function1) target, (MutableState) second);
            case 2:
                return DialogKt.launchUploadOptionOne((ManagedActivityResultLauncher) target, (MutableState) second);
            default:
                // The default case reverses the slot roles: second is the Function0 and target is
                // the String.
                return DialogKt.logoutConfirm((Function0) second, (String) target);
        }
    }
}
