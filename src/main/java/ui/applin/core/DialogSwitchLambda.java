/*
 * Captures a Function0, a Function3 content lambda and an int and, when called with a Composer and
 * a boxed changed-flag int, forwards all of them to the centered dialog composable for kind 0 or
 * the bottom dialog composable for any other kind.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogSwitchLambda implements Function2 {
    public final int kind;
    public final Function0 factory;
    public final Function3 content;
    public final int flags;

    public DialogSwitchLambda(Function0 factory, Function3 content, int flags, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Throws if p2 is null or not an Integer.
        int changed = (Integer) p2;
        switch (kind) {
            case 0:
                return DialogKt.centerDialogContent(factory, content, flags, (Composer) p1, changed);
            case 1:
            default:
                return DialogKt.bottomDialogContent(factory, content, flags, (Composer) p1, changed);
        }
    }
}
