/*
 * Adapts an action plus a MutableState into a single Function0, so one class can stand in for
 * fifteen different handlers across DialogKt, ManageItemTypesKt, ManageQLKt and StudioKt. The
 * caseId fixed at construction selects the helper. invoke forwards the same two fields to it
 * unchanged and returns its result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ActionStateDispatch implements Function0 {
    /**
     * Values 0 to 13 map to their own helpers. Any other value, including 14 or a negative number,
     * runs StudioKt.dismissDrawerWith.
     */
    public final int caseId;
    public final Function0 action;
    public final MutableState state;

    /**
     * The constructor takes its arguments in the order (caseId, action, state), unlike
     * ActionCountDispatch, which takes the id last.
     */
    public ActionStateDispatch(int i, Function0 function0, MutableState mutableState) {
        this.caseId = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: return DialogKt.dismissAndConfirm(this.action, this.state);
            case 1: return DialogKt.dismissAndRun(this.action, this.state);
            case 2: return ManageItemTypesKt.resetAndInvokeCard(this.action, this.state);
            case 3: return ManageItemTypesKt.resetAndRunEdit(this.action, this.state);
            case 4: return ManageItemTypesKt.resetAndInvokeField(this.action, this.state);
            case 5: return ManageItemTypesKt.resetAndInvokeCallback(this.action, this.state);
            case 6: return ManageItemTypesKt.resetAndRunCategory(this.action, this.state);
            case 7: return ManageItemTypesKt.resetAndRunPending(this.action, this.state);
            case 8: return ManageItemTypesKt.resetAndRunRename(this.action, this.state);
            case 9: return ManageQLKt.clearAndRunCancel(this.action, this.state);
            case 10: return ManageQLKt.clearAndRefresh(this.action, this.state);
            case 11: return ManageQLKt.clearAndRunAction(this.action, this.state);
            case 12: return ManageQLKt.clearQueryAndRunEdit(this.action, this.state);
            case 13: return ManageQLKt.clearQueryAndRun(this.action, this.state);
            default: return StudioKt.dismissDrawerWith(this.action, this.state);
        }
    }
}
