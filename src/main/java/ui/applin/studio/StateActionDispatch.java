/*
 * Turns a single MutableState into a no-argument handler for query and release actions. Ids 0 to
 * 18 call ManageQLKt helpers and 19 upward call ManageReleaseKt helpers. Each helper receives only
 * the captured state, and invoke returns its result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateActionDispatch implements Function0 {
    /**
     * Any id outside 0 to 28, including negative values, runs ManageReleaseKt.onMergeClick, the
     * same as 29.
     */
    public final int caseId;
    public final MutableState state;

    /**
     * The constructor takes the state first and the id last, the same order as DialogStateDispatch
     * and StateFunctionDispatch.
     */
    public StateActionDispatch(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // The ManageQLKt ids are not grouped by kind; select, clear and toggle helpers are
            // interleaved, as with 4, 6, 7 and 17 clearing and 16 toggling. An id must be looked
            // up here rather than inferred from its neighbours.
            case 0: return ManageQLKt.selectQueryEdit(this.state);
            case 1: return ManageQLKt.selectHot(this.state);
            case 2: return ManageQLKt.selectQueryUp(this.state);
            case 3: return ManageQLKt.selectQueryDown(this.state);
            case 4: return ManageQLKt.clearListState(this.state);
            case 5: return ManageQLKt.selectQueryDuplicate(this.state);
            case 6: return ManageQLKt.clearCardState(this.state);
            case 7: return ManageQLKt.clearRequestState(this.state);
            case 8: return ManageQLKt.selectEdit(this.state);
            case 9: return ManageQLKt.selectAdd(this.state);
            case 10: return ManageQLKt.selectRename(this.state);
            case 11: return ManageQLKt.selectQueryDelete(this.state);
            case 12: return ManageQLKt.selectDelete(this.state);
            case 13: return ManageQLKt.selectListAdd(this.state);
            case 14: return ManageQLKt.selectQuerySelect(this.state);
            case 15: return ManageQLKt.selectOqlAdd(this.state);
            case 16: return ManageQLKt.toggleOql(this.state);
            case 17: return ManageQLKt.clearQueryState(this.state);
            case 18: return ManageQLKt.selectQueryAdd(this.state);
            // From here the target switches to ManageReleaseKt, so one class serves both modules.
            // The state is an unchecked MutableState in either case.
            case 19: return ManageReleaseKt.onAppFileClick(this.state);
            case 20: return ManageReleaseKt.resetActionState(this.state);
            case 21: return ManageReleaseKt.onSelectClick(this.state);
            case 22: return ManageReleaseKt.toggleInfo(this.state);
            case 23: return ManageReleaseKt.onGetClick(this.state);
            case 24: return ManageReleaseKt.onPreviewProject(this.state);
            case 25: return ManageReleaseKt.onApkFileClick(this.state);
            case 26: return ManageReleaseKt.onAddClick(this.state);
            case 27: return ManageReleaseKt.onAppClick(this.state);
            case 28: return ManageReleaseKt.onApkClick(this.state);
            default: return ManageReleaseKt.onMergeClick(this.state);
        }
    }
}
