/*
 * Turns one MutableState into many no-argument callbacks. Each instance pairs the state with an
 * index, and when invoked it hands that state to the matching DialogKt function and returns its
 * result. Several instances built on the same state all pass that one object.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import b5.a_2;

// One class for several lambdas over the same state; index selects which one runs.
public final class DialogStateGetter implements a_2 {
    public final int index;
    /**
     * Passed as is to the target on every call. invoke neither reads nor replaces it, so only the
     * target decides what happens to the state.
     */
    public final MutableState state;

    public DialogStateGetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // There are thirty targets. Indexes 0 to 28 are listed, and any other int reaches the
        // default. For example, index 12 calls addAdCloseAction, and both index 29 and index 30
        // call addAdAction.
        switch (index) {
            case 0: return DialogKt.newReleaseDismissAction(state);
            case 1: return DialogKt.newReleaseAction2(state);
            case 2: return DialogKt.newReleaseSubmitAction(state);
            case 3: return DialogKt.newReleaseAction52(state);
            case 4: return DialogKt.invokeNewReleaseSdkState(state);
            case 5: return DialogKt.invokeNewReleaseThirdState(state);
            case 6: return DialogKt.invokeNewReleaseSixthState(state);
            case 7: return DialogKt.newReleaseLoad(state);
            case 8: return DialogKt.newReleaseAction(state);
            case 9: return DialogKt.newReleaseStateAction(state);
            case 10: return DialogKt.themeSetupClickAction(state);
            case 11: return DialogKt.themeSetupAction44(state);
            case 12: return DialogKt.addAdCloseAction(state);
            case 13: return DialogKt.invokeChangeStatusState(state);
            case 14: return DialogKt.addCategoryAction(state);
            case 15: return DialogKt.newThemeAction(state);
            case 16: return DialogKt.invokeOqlEditorState(state);
            case 17: return DialogKt.themeSetupCloseAction(state);
            case 18: return DialogKt.newItemAction7(state);
            case 19: return DialogKt.invokeNewReleaseFourthState(state);
            case 20: return DialogKt.newReleaseAction0(state);
            case 21: return DialogKt.invokeNewReleaseFifthState(state);
            case 22: return DialogKt.newAppTypeAddOnAction(state);
            case 23: return DialogKt.cloudDiskDialogAction(state);
            case 24: return DialogKt.cloudDiskAction2(state);
            case 25: return DialogKt.cloudDiskAction(state);
            case 26: return DialogKt.themeSetupAction5(state);
            case 27: return DialogKt.webRouteAddAction(state);
            case 28: return DialogKt.listingTypeSelectAction(state);
            default: return DialogKt.addAdAction(state);
        }
    }
}
