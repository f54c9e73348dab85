/*
 * Binds one value and one state into a no-argument factory that calls one of three selection or
 * name-change handlers, chosen by kind.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.NodeFactory;

public final class DialogBoundThunk implements NodeFactory {
    public final Object bound;
    public final MutableState state;
    public final int kind;
    public DialogBoundThunk(Object index, MutableState text, int padding) {
        this.kind = padding;
        this.bound = index;
        this.state = text;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This branch requires the stored state to also be a MutableIntState and bound to
                // be a String; otherwise the cast throws ClassCastException.
                return DialogKt.themeSetupSelect((MutableIntState) state, (String) bound);
            case 1:
                return DialogKt.sdkDialogNameChanged(state, (String) bound);
            default:
                return ManageLogoKt.selectIfAccepted((StudioLogoDesign) bound, state);
        }

    }
}
