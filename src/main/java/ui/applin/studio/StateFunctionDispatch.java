/*
 * Wraps one MutableState as a no-argument callback, mostly for the open and close helpers in
 * ComposableSingletons$ManageDesktopKt. Ids 0 and 1 go to two dialog helpers elsewhere. From 2 on,
 * the ids come in open/close pairs, one pair per menu. invoke forwards only the captured state and
 * returns the helper's result.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateFunctionDispatch implements Function0 {
    public final int caseId;
    /**
     * This is the only captured value, and it is passed unchanged to whichever helper caseId
     * selects.
     */
    public final MutableState state;

    /**
     * The constructor takes the state first and the id last, like StateActionDispatch.
     */
    public StateFunctionDispatch(MutableState mutableState, int i) {
        this.caseId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Case 0 calls into the nested DialogKt$StudioChangeStatusDialog$1$1 holder and case 1
        // into DialogComposables, not into the desktop menu helpers.
        switch (this.caseId) {
            case 0: return DialogKt$StudioChangeStatusDialog$1$1.dismiss(this.state);
            case 1: return DialogComposables.closeDialog(this.state);
            // From 2 upward, each even id calls an open helper and the following odd id calls the
            // matching close helper. For example, 10 is openLogoMenu and 11 is closeLogoMenu, and
            // the last pair is 28 and 29.
            case 2: return ComposableSingletons$ManageDesktopKt.openProjectMenu(this.state);
            case 3: return ComposableSingletons$ManageDesktopKt.closeProjectMenu(this.state);
            case 4: return ComposableSingletons$ManageDesktopKt.openAppsMenu(this.state);
            case 5: return ComposableSingletons$ManageDesktopKt.closeAppsMenu(this.state);
            case 6: return ComposableSingletons$ManageDesktopKt.openPagesMenu(this.state);
            case 7: return ComposableSingletons$ManageDesktopKt.closePagesMenu(this.state);
            case 8: return ComposableSingletons$ManageDesktopKt.openThemeMenu(this.state);
            case 9: return ComposableSingletons$ManageDesktopKt.closeThemeMenu(this.state);
            case 10: return ComposableSingletons$ManageDesktopKt.openLogoMenu(this.state);
            case 11: return ComposableSingletons$ManageDesktopKt.closeLogoMenu(this.state);
            case 12: return ComposableSingletons$ManageDesktopKt.openLocaleMenu(this.state);
            case 13: return ComposableSingletons$ManageDesktopKt.closeLocaleMenu(this.state);
            case 14: return ComposableSingletons$ManageDesktopKt.openOrderMenu(this.state);
            case 15: return ComposableSingletons$ManageDesktopKt.closeOrderMenu(this.state);
            case 16: return ComposableSingletons$ManageDesktopKt.openTicketMenu(this.state);
            case 17: return ComposableSingletons$ManageDesktopKt.closeTicketMenu(this.state);
            case 18: return ComposableSingletons$ManageDesktopKt.openReleaseMenu(this.state);
            case 19: return ComposableSingletons$ManageDesktopKt.closeReleaseMenu(this.state);
            case 20: return ComposableSingletons$ManageDesktopKt.openItemsMenu(this.state);
            case 21: return ComposableSingletons$ManageDesktopKt.closeItemsMenu(this.state);
            case 22: return ComposableSingletons$ManageDesktopKt.openQueryMenu(this.state);
            case 23: return ComposableSingletons$ManageDesktopKt.closeQueryMenu(this.state);
            case 24: return ComposableSingletons$ManageDesktopKt.openAdsMenu(this.state);
            case 25: return ComposableSingletons$ManageDesktopKt.closeAdsMenu(this.state);
            case 26: return ComposableSingletons$ManageDesktopKt.openSettingsMenu(this.state);
            case 27: return ComposableSingletons$ManageDesktopKt.closeSettingsMenu(this.state);
            case 28: return ComposableSingletons$ManageDesktopKt.openHelpMenu(this.state);
            // The default also catches ids beyond 29 and negative ids, which then call
            // closeHelpMenu.
            default: return ComposableSingletons$ManageDesktopKt.closeHelpMenu(this.state);
        }
    }
}
