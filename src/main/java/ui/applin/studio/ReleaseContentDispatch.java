/*
 * Binds a StudioReleaseItem and a MutableState into a BoxScope composable lambda. caseId 0 selects
 * ManageReleaseKt.ReleaseActionsContent, and any other id selects ReleaseDownloadSheet.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class ReleaseContentDispatch implements Function3 {
    public final int caseId;
    public final StudioReleaseItem releaseInfo;
    public final MutableState state;

    /**
     * The release item and state come first and the id last, matching the order in which the
     * delegates take their leading arguments.
     */
    public ReleaseContentDispatch(StudioReleaseItem studioReleaseItem, MutableState mutableState, int i) {
        this.caseId = i;
        this.releaseInfo = studioReleaseItem;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.caseId;
        BoxScope boxScope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        // All three casts and the int unboxing run before the switch. A null third argument
        // therefore throws NullPointerException whichever body is selected.
        int intValue = (Integer) p2;
        switch (i) {
            case 0: return ManageReleaseKt.ReleaseActionsContent(this.releaseInfo, this.state, boxScope, composer, intValue);
            default: return ManageReleaseKt.ReleaseDownloadSheet(this.releaseInfo, this.state, boxScope, composer, intValue);
        }
    }
}
