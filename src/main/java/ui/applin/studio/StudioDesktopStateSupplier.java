/*
 * Binds one MutableState to one of 30 desktop-screen handlers, chosen by a fixed selector, and
 * runs it from a no-argument invoke. invoke passes the stored state to the matching
 * ComposableSingletons$ManageDesktopKt method and returns that method's result unchanged. The
 * selector never changes after construction, so each instance always reaches the same handler.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableState;

public final class StudioDesktopStateSupplier implements b5.a_2 {
    /**
     * Values 0 to 28 pick explicit cases. Any other value, including negatives, falls to
     * onStudioAdClick.
     */
    public final int selector;
    /**
     * Handed unchanged to whichever handler the selector picks; this class never reads or writes
     * its value.
     */
    public final MutableState state;

    /**
     * The state comes before the selector, the reverse of field order.
     */
    public StudioDesktopStateSupplier(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    public final Object invoke() {
        // Renumbering a case changes which handler every instance built with that number reaches.
        // Adding a case at 29 would take that value away from the default branch.
        switch (this.selector) {
            case 0:
                MutableState mutableState = this.state;
                return ComposableSingletons$ManageDesktopKt.onMenuClick(mutableState);
            case 1:
                MutableState mutableState2 = this.state;
                return ComposableSingletons$ManageDesktopKt.onProClick(mutableState2);
            case 2:
                MutableState mutableState3 = this.state;
                return ComposableSingletons$ManageDesktopKt.toggleSidebar(mutableState3);
            case 3:
                MutableState mutableState4 = this.state;
                return ComposableSingletons$ManageDesktopKt.onRunClick(mutableState4);
            case 4:
                MutableState mutableState5 = this.state;
                return ComposableSingletons$ManageDesktopKt.onStudioViewClick(mutableState5);
            case 5:
                MutableState mutableState6 = this.state;
                return ComposableSingletons$ManageDesktopKt.onNewProjectClick(mutableState6);
            // The clearTextState suffixes do not follow the selector. Selectors 6 to 11 reach 20
            // to 25, 13 to 15 reach 26 to 28, 17 reaches 10, 19 reaches 34, and 21 to 27 reach 13
            // to 19. For example, selector 21 calls clearTextState13.
            case 6:
                MutableState mutableState7 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState20(mutableState7);
            case 7:
                MutableState mutableState8 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState21(mutableState8);
            case 8:
                MutableState mutableState9 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState22(mutableState9);
            case 9:
                MutableState mutableState10 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState23(mutableState10);
            case 10:
                MutableState mutableState11 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState24(mutableState11);
            case 11:
                MutableState mutableState12 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState25(mutableState12);
            // Selectors 12, 16, 18, 20 and 28 sit between runs of clearTextState calls, so
            // counting cases by name order gives the wrong number.
            case 12:
                MutableState mutableState13 = this.state;
                return ComposableSingletons$ManageDesktopKt.onStudioEditClick(mutableState13);
            case 13:
                MutableState mutableState14 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState26(mutableState14);
            case 14:
                MutableState mutableState15 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState27(mutableState15);
            case 15:
                MutableState mutableState16 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState28(mutableState16);
            case 16:
                MutableState mutableState17 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearPageTitle(mutableState17);
            case 17:
                MutableState mutableState18 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState10(mutableState18);
            case 18:
                MutableState mutableState19 = this.state;
                return ComposableSingletons$ManageDesktopKt.dismissLoginDialog(mutableState19);
            case 19:
                MutableState mutableState20 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState34(mutableState20);
            case 20:
                MutableState mutableState21 = this.state;
                return ComposableSingletons$ManageDesktopKt.onStudioWalletClick(mutableState21);
            case 21:
                MutableState mutableState22 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState13(mutableState22);
            case 22:
                MutableState mutableState23 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState14(mutableState23);
            case 23:
                MutableState mutableState24 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState15(mutableState24);
            case 24:
                MutableState mutableState25 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState16(mutableState25);
            case 25:
                MutableState mutableState26 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState17(mutableState26);
            case 26:
                MutableState mutableState27 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState18(mutableState27);
            case 27:
                MutableState mutableState28 = this.state;
                return ComposableSingletons$ManageDesktopKt.clearTextState19(mutableState28);
            case 28:
                MutableState mutableState29 = this.state;
                return ComposableSingletons$ManageDesktopKt.onStudioOrderClick(mutableState29);
            // Reached by 29 and by every value outside 0 to 28, so an out-of-range selector calls
            // onStudioAdClick rather than failing.
            default:
                MutableState mutableState30 = this.state;
                return ComposableSingletons$ManageDesktopKt.onStudioAdClick(mutableState30);
        }
    }
}
