/*
 * Carries three MutableStates and renders on a three-argument invoke. Selector 0 gives the new
 * theme box in a BoxScope, and any other selector gives an ad step in a ColumnScope. The states
 * are passed in constructor order, ahead of the scope, Composer and unboxed flags.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class StudioTripleStateContent implements b5.q {
    public final int selector;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public StudioTripleStateContent(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.selector = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    /**
     * The scope must match the selector. Under selector 0 a first argument that is not a BoxScope
     * throws ClassCastException, as does a non-ColumnScope under any other selector.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                return DialogKt.invokeNewThemeBox(this.firstState, this.secondState, this.thirdState, boxScope, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                return DialogKt.addAdStepContent(this.firstState, this.secondState, this.thirdState, columnScope, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
