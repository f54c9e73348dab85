/*
 * Binds a MutableIntState to a no-argument factory that calls one of four index actions from the
 * theme setup, new release and new app type dialogs.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableIntState;

import functions.NodeFactory;

public final class DialogIntThunk implements NodeFactory {
    public final MutableIntState index;
    public final int kind;
    public DialogIntThunk(int command, MutableIntState index) {
        this.kind = command;
        this.index = index;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogKt.invokeThemeSetupIndex(index);
            case 1:
                return DialogKt.newReleaseCounterAction(index);
            case 2:
                return DialogKt.newAppTypeAddOnAction(index);
            // Kind 3 and any unmatched value use themeSetupIndexAction.
            default:
                return DialogKt.themeSetupIndexAction(index);
        }
    }
}
