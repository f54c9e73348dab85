/*
 * Captures an int state and two MutableStates for one of two DialogKt content composables. The
 * constructor overload used fixes caseId. Callers therefore choose the Box or Column body by the
 * order in which they pass the states.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class DialogContentDispatch implements Function3 {
    public final int caseId;
    public final MutableIntState countState;
    public final MutableState state;
    public final MutableState state1;

    /**
     * The parameter order (int state, state, state) matches selectionBoxContent's leading
     * arguments and sets caseId 0.
     */
    public DialogContentDispatch(MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        this.caseId = 0;
        this.countState = mutableIntState;
        this.state = mutableState;
        this.state1 = mutableState2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseId) {
            // Case 0 expects a BoxScope receiver and case 1 a ColumnScope, so the receiver passed
            // to invoke must fit the constructor that built the instance.
            case 0: return DialogKt.selectionBoxContent(this.countState, this.state, this.state1, (BoxScope) p0, (Composer) p1, (Integer) p2);
            default: return DialogKt.selectionColumnContent(this.state, this.countState, this.state1, (ColumnScope) p0, (Composer) p1, (Integer) p2);
        }
    }

    /**
     * The order (state, int state, state) mirrors selectionColumnContent's arguments and sets
     * caseId 1.
     */
    public DialogContentDispatch(MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2) {
        this.caseId = 1;
        this.state = mutableState;
        this.countState = mutableIntState;
        this.state1 = mutableState2;
    }
}
