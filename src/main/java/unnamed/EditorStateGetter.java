/*
 * Binds a MutableState to an index. When invoked with no arguments, it passes that state to one of
 * eight EditorsKt functions and returns the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import b5.a_2;

// One class for several lambdas over the same state; index selects which one runs.
public final class EditorStateGetter implements a_2 {
    public final int index;
    public final MutableState state;

    public EditorStateGetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 6 are listed. Index 7 and every other value, for example -1 or 20, call
        // forceTypeToText.
        switch (index) {
            case 0: return EditorsKt.useTypeToText(state);
            case 1: return EditorsKt.restoreTypeToText(state);
            case 2: return EditorsKt.resetTypeToText(state);
            case 3: return EditorsKt.switchTypeToText(state);
            case 4: return EditorsKt.revertTypeToText(state);
            case 5: return EditorsKt.setTypeToList(state);
            case 6: return EditorsKt.clearTypeToText(state);
            default: return EditorsKt.forceTypeToText(state);
        }
    }
}
