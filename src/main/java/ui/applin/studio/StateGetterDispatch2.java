/*
 * Adapts one MutableState into a no-argument callback spread over seven modules: ManageReleaseKt
 * for 0 to 3, ManageThemeKt for 4 to 16, then PageAdsKt, PageProjectKt, PageThemeKt, PageTicketKt
 * and StudioKt. invoke forwards only the captured state and returns the delegate's result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateGetterDispatch2 implements Function0 {
    /**
     * After ManageThemeKt the ids group by target: 17 to 19 go to PageAdsKt, 20 and 21 to
     * PageProjectKt, 22 to 24 to PageThemeKt, 25 and 26 to PageTicketKt, and 27 onward to
     * StudioKt.
     */
    public final int caseId;
    public final MutableState state;

    public StateGetterDispatch2(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: return ManageReleaseKt.onPreviewClick(this.state);
            case 1: return ManageReleaseKt.clearMergeState(this.state);
            case 2: return ManageReleaseKt.onMergeDone(this.state);
            case 3: return ManageReleaseKt.clearActionState(this.state);
            // ManageThemeKt.toggleInfo at 4 is a different method from ManageReleaseKt.toggleInfo,
            // which StateActionDispatch reaches at id 22.
            case 4: return ManageThemeKt.toggleInfo(this.state);
            case 5: return ManageThemeKt.setTokenAction(this.state);
            case 6: return ManageThemeKt.setAppAction(this.state);
            case 7: return ManageThemeKt.setMergeAction(this.state);
            case 8: return ManageThemeKt.setPreviewSheetAction(this.state);
            case 9: return ManageThemeKt.setAddAction(this.state);
            case 10: return ManageThemeKt.clearState(this.state);
            case 11: return ManageThemeKt.setMergeDoneState(this.state);
            case 12: return ManageThemeKt.clearStateAfterMerge(this.state);
            case 13: return ManageThemeKt.toggleSummary(this.state);
            case 14: return ManageThemeKt.setSelectAction(this.state);
            case 15: return ManageThemeKt.setTokenCardAction(this.state);
            case 16: return ManageThemeKt.setPreviewAction(this.state);
            case 17: return PageAdsKt.toggleDetailsState(this.state);
            // PageAdsKt lists hideAddDialog at 18 before showAddDialog at 19, the opposite order
            // from DialogKt's pair at 16 and 17 in DialogStateDispatch.
            case 18: return PageAdsKt.hideAddDialog(this.state);
            case 19: return PageAdsKt.showAddDialog(this.state);
            case 20: return PageProjectKt.onThemeClick(this.state);
            case 21: return PageProjectKt.onNewProjectClick(this.state);
            case 22: return PageThemeKt.clearSearchState(this.state);
            case 23: return PageThemeKt.showStep1OnAction(this.state);
            case 24: return PageThemeKt.showStep1OnClick(this.state);
            case 25: return PageTicketKt.showSendDialog(this.state);
            case 26: return PageTicketKt.hideSendDialog(this.state);
            case 27: return StudioKt.selectConnectBot(this.state);
            case 28: return StudioKt.clearSelection(this.state);
            // Ids above 29 and negative ids also land here and call StudioKt.clearLearnSelection.
            default: return StudioKt.clearLearnSelection(this.state);
        }
    }
}
