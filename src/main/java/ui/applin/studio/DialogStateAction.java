/*
 * Bundles an int state and two MutableStates into a no-argument action that is forwarded to
 * DialogKt.applySelection or resetSelection. Which one runs depends only on which constructor
 * overload built the instance.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DialogStateAction implements Function0 {
    public final int caseId;
    public final MutableIntState countState;
    public final MutableState state;
    public final MutableState state1;

    /**
     * The (int state, state, state) overload sets caseId 0 and so selects applySelection.
     */
    public DialogStateAction(MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        this.caseId = 0;
        this.countState = mutableIntState;
        this.state = mutableState;
        this.state1 = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both delegates get the three fields in the same order, so the two overloads differ only
        // in the id they set.
        switch (this.caseId) {
            case 0: return DialogKt.applySelection(this.countState, this.state, this.state1);
            default: return DialogKt.resetSelection(this.countState, this.state, this.state1);
        }
    }

    /**
     * The (state, int state, state) overload sets caseId 1, which selects resetSelection.
     */
    public DialogStateAction(MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2) {
        this.caseId = 1;
        this.state = mutableState;
        this.countState = mutableIntState;
        this.state1 = mutableState2;
    }
}
