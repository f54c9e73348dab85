/*
 * Binds one MutableState to an index. On each no-argument invoke it passes that state to the
 * matching StudioKt function and returns its result. Instances share nothing but the state object
 * they were given, so several of them built on one state reach the same object through different
 * targets.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

import b5.a_2;

// One class for several lambdas over the same state; index selects which one runs.
public final class StudioStateGetter2 implements a_2 {
    public final int index;
    /**
     * Passed unchanged to whichever target the index selects; invoke itself never reads or
     * replaces it.
     */
    public final MutableState state;

    public StudioStateGetter2(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 27 are listed. Near-identical names sit at different numbers: for example,
        // index 21 calls clearSelectionR and index 22 calls resetSelectionR.
        switch (index) {
            case 0: return StudioKt.clearSelectionV(state);
            case 1: return StudioKt.resetProfileSelection(state);
            case 2: return StudioKt.clearSelectionN(state);
            case 3: return StudioKt.clearSelectionE(state);
            case 4: return StudioKt.clearSelectionG(state);
            case 5: return StudioKt.clearSelectionK(state);
            case 6: return StudioKt.selectProfileItem(state);
            case 7: return StudioKt.selectProfileOrLogin(state);
            case 8: return StudioKt.clearSelectionL(state);
            case 9: return StudioKt.selectLoginOrClear(state);
            case 10: return StudioKt.selectNewItem(state);
            case 11: return StudioKt.selectViewItem(state);
            case 12: return StudioKt.selectEditOrLogin(state);
            case 13: return StudioKt.selectWalletItem(state);
            case 14: return StudioKt.selectOrderItem(state);
            case 15: return StudioKt.selectAdsItem(state);
            case 16: return StudioKt.selectLocaleItem(state);
            case 17: return StudioKt.selectTicketItem(state);
            case 18: return StudioKt.selectTermItem(state);
            case 19: return StudioKt.selectLearnItem(state);
            case 20: return StudioKt.selectInfoItem(state);
            case 21: return StudioKt.clearSelectionR(state);
            case 22: return StudioKt.resetSelectionR(state);
            case 23: return StudioKt.clearSelectionQ(state);
            case 24: return StudioKt.clearSelectionY(state);
            case 25: return StudioKt.dismissDrawerItem(state);
            case 26: return StudioKt.resetDrawerSelection(state);
            case 27: return StudioKt.clearDeepLinkState(state);
            // Index 28 and any value outside 0 to 27 end here, so an out-of-range index calls
            // clearSelectionS instead of throwing.
            default: return StudioKt.clearSelectionS(state);
        }
    }
}
