/*
 * Turns one MutableState into a no-argument callback for thirty show, hide and routing helpers.
 * The instance holds no other data. The same state can therefore be wrapped several times with
 * different ids to get separate handlers that pass it to ComposableSingletons$ManageKt or
 * DialogKt.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DialogStateDispatch implements Function0 {
    /**
     * Ids 0 to 9 go to ComposableSingletons$ManageKt and 10 to 28 go to DialogKt. 29 and any other
     * value run DialogKt.hideReleaseDialog.
     */
    public final int caseId;
    public final MutableState state;

    /**
     * The constructor takes the state first and the id last, the reverse of ActionStateDispatch's
     * constructor.
     */
    public DialogStateDispatch(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Ids 0 to 9 do not follow a strict show/hide pairing. For example, 6 shows the info
            // dialog while 9 hides it, with routing ids in between.
            case 0: return ComposableSingletons$ManageKt.showLogoDialog(this.state);
            case 1: return ComposableSingletons$ManageKt.hideLogoDialog(this.state);
            case 2: return ComposableSingletons$ManageKt.showNameDialog(this.state);
            case 3: return ComposableSingletons$ManageKt.hideNameDialog(this.state);
            case 4: return ComposableSingletons$ManageKt.routeToNew(this.state);
            case 5: return ComposableSingletons$ManageKt.routeToEdit(this.state);
            case 6: return ComposableSingletons$ManageKt.showInfoDialog(this.state);
            case 7: return ComposableSingletons$ManageKt.routeToChoice(this.state);
            case 8: return ComposableSingletons$ManageKt.routeToList(this.state);
            case 9: return ComposableSingletons$ManageKt.hideInfoDialog(this.state);
            // From 10 upward, each even id calls a DialogKt show helper and the next odd id calls
            // the matching hide helper; for example, 24 is showReplyDialog and 25 is
            // hideReplyDialog.
            case 10: return DialogKt.showDeleteDialog(this.state);
            case 11: return DialogKt.hideDeleteDialog(this.state);
            case 12: return DialogKt.showRenameDialog(this.state);
            case 13: return DialogKt.hideRenameDialog(this.state);
            case 14: return DialogKt.showEditDialog(this.state);
            case 15: return DialogKt.hideEditDialog(this.state);
            case 16: return DialogKt.showAddDialog(this.state);
            case 17: return DialogKt.hideAddDialog(this.state);
            case 18: return DialogKt.showColorPicker(this.state);
            case 19: return DialogKt.hideColorPicker(this.state);
            case 20: return DialogKt.showIconPicker(this.state);
            case 21: return DialogKt.hideIconPicker(this.state);
            case 22: return DialogKt.showLogoPicker(this.state);
            case 23: return DialogKt.hideLogoPicker(this.state);
            case 24: return DialogKt.showReplyDialog(this.state);
            case 25: return DialogKt.hideReplyDialog(this.state);
            case 26: return DialogKt.showStatusDialog(this.state);
            case 27: return DialogKt.hideStatusDialog(this.state);
            case 28: return DialogKt.showReleaseDialog(this.state);
            default: return DialogKt.hideReleaseDialog(this.state);
        }
    }
}
