/*
 * Captures a Function1 callback and an int and, when called with a Composer and a boxed
 * changed-flag int, passes them to one of two composable functions chosen by kind; any kind other
 * than 0 uses the second.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatSwitchLambda implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int count;

    public ChatSwitchLambda(int count, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer or this unboxing throws.
        int changed = (Integer) p2;
        switch (kind) {
            case 0:
                return ChatPageKt.recomposeVoiceRecorderUploader(callback, count, (Composer) p1, changed);
            case 1:
            default:
                return FunsKt.callbackContent(callback, count, (Composer) p1, changed);
        }
    }
}
