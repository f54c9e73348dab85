/*
 * Wraps a single MutableState and a selector into a no-argument factory, so one class can stand in
 * for thirty different dialog actions that each need only that state. invoke looks up the action
 * by kind and returns its result unchanged. No other state is captured, so two instances with the
 * same state and kind call the same action with the same argument.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import functions.NodeFactory;

public final class DialogGetterThunk implements NodeFactory {
    public final MutableState state;
    public final int kind;
    /**
     * The kind is set once here and never changes, so the action an instance performs is fixed at
     * construction.
     */
    public DialogGetterThunk(MutableState state, int padding) {
        this.kind = padding;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // Each kind names exactly one action, and the state is passed as is with no cast, so the
        // constructor accepts any MutableState whichever action it will reach.
        switch (this.kind) {
            case 0:
                return DialogKt.newLogoDesignAction(state);
            case 1:
                return DialogKt.addListingTypeAction21(state);
            case 2:
                return DialogKt.themeSetupAction00(state);
            case 3:
                return DialogKt.themeSetupFirstToggle(state);
            case 4:
                return DialogKt.themeSetupAction2(state);
            case 5:
                return DialogKt.invokeAddAdThirdState(state);
            case 6:
                return DialogKt.invokeAddAdToggleSecond(state);
            case 7:
                return DialogKt.invokeNewReleaseToggle(state);
            case 8:
                return DialogKt.newReleaseStateAction2(state);
            case 9:
                return DialogKt.invokeEditPageState(state);
            case 10:
                return DialogKt.themeSetupPickAction(state);
            case 11:
                return DialogKt.editPageNameAction(state);
            case 12:
                return DialogKt.editPageCloseAction(state);
            case 13:
                return DialogKt.deleteProjectDialogAction(state);
            case 14:
                return DialogKt.addListingTypeAction(state);
            case 15:
                return DialogKt.invokeEditPageSecondState(state);
            case 16:
                return DialogKt.sdkAction12(state);
            case 17:
                return DialogKt.invokeAddAdState(state);
            case 18:
                return DialogKt.invokeAddAdToggle(state);
            case 19:
                return DialogKt.invokeEditPageThirdState(state);
            case 20:
                return DialogKt.logoSetDismissAction(state);
            case 21:
                return DialogKt.invokeLogoSetCount(state);
            case 22:
                return DialogKt.webRouteAddAction9(state);
            case 23:
                return DialogKt.editPageAction(state);
            case 24:
                return DialogKt.addCateAction(state);
            case 25:
                return DialogKt.editPageDialogAction(state);
            case 26:
                return DialogKt.invokeChatChargeState(state);
            case 27:
                return DialogKt.chatChargeDialogAction(state);
            case 28:
                return DialogKt.newItemNameAction(state);
            // Kind 29 and every value outside 0 to 28, such as -1 or 30, reach
            // downloadDialogAction2.
            default:
                return DialogKt.downloadDialogAction2(state);
        }

    }
}
