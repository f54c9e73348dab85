/*
 * Wraps a Function0 and a MutableIntState into one no-argument callback. invoke passes both to one
 * of two DialogKt helpers, chosen by caseId, and returns that helper's result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class ActionCountDispatch implements Function0 {
    public final int caseId;
    public final Function0 action;
    public final MutableIntState countState;

    public ActionCountDispatch(Function0 function0, MutableIntState mutableIntState, int i) {
        this.caseId = i;
        this.action = function0;
        this.countState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // Only caseId 0 reaches runAndResetIndex; 1, negative ids and any other value fall to
        // resetIndexAndRun.
        switch (this.caseId) {
            case 0: return DialogKt.runAndResetIndex(this.action, this.countState);
            default: return DialogKt.resetIndexAndRun(this.action, this.countState);
        }
    }
}
