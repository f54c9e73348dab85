/*
 * Keeps a callback and a MutableState. On each call it forwards both, together with the single
 * call argument, to one of ten EditorsKt save or commit functions chosen by index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import b5.l;

// One class for several lambdas; index selects which one runs.
public final class EditorListCallback implements l {
    public final int index;
    public final l callback;
    public final MutableState state;

    /**
     * The parameters come in the order index, state, callback, while each target takes callback
     * before state.
     */
    public EditorListCallback(int index, MutableState state, l callback) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        // Cases 0, 1, 7, 8 and the default cast p1 to List, and cases 2 to 6 cast it to String.
        // Passing the wrong kind throws ClassCastException, while null passes either cast and
        // reaches the target.
        switch (index) {
            case 0: return EditorsKt.saveStringListJson(callback, state, (List) p1);
            case 1: return EditorsKt.saveListJsonU(callback, state, (List) p1);
            case 2: return EditorsKt.commitEnteredText(callback, state, (String) p1);
            case 3: return EditorsKt.commitSelectedText(callback, state, (String) p1);
            case 4: return EditorsKt.commitEditedText(callback, state, (String) p1);
            case 5: return EditorsKt.commitInputText(callback, state, (String) p1);
            case 6: return EditorsKt.commitTypedText(callback, state, (String) p1);
            case 7: return EditorsKt.saveSerializedListJson(callback, state, (List) p1);
            case 8: return EditorsKt.saveOptionListJson(callback, state, (List) p1);
            default: return EditorsKt.saveRouteListJson(callback, state, (List) p1);
        }
    }
}
