/*
 * Pairs one MutableState with one of 30 builders from the studio screens, chosen by a fixed
 * selector, and runs it on a three-argument invoke. In every case except 5, the arguments are a
 * layout scope, a Composer and boxed int flags, and the stored state is passed first. Case 5
 * instead forwards a String and two Lists to the route editor. The selector never changes, so each
 * instance always runs the same builder.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class StudioListItemContent implements b5.q {
    /**
     * Values 0 to 28 choose explicit cases. 29 and every other value fall to themeActionsSheet.
     */
    public final int selector;
    /**
     * Passed as the first argument to every target, ahead of the scope or route arguments.
     */
    public final MutableState state;

    public StudioListItemContent(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The expected first argument differs by case: ColumnScope for 0 to 2, a String for 5,
        // LazyItemScope for 18 and BoxScope for the rest. A mismatch throws ClassCastException,
        // and a null third argument in a composable case throws NullPointerException on unboxing.
        switch (this.selector) {
            case 0:
                // Cases 0 to 2 share a ColumnScope and all target
                // ComposableSingletons$ManageDesktopKt.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ComposableSingletons$ManageDesktopKt.renderTabletIcon(this.state, columnScope, composer, intValue);
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return ComposableSingletons$ManageDesktopKt.renderPagePreview(this.state, columnScope2, composer2, intValue2);
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return ComposableSingletons$ManageDesktopKt.renderSideEditor(this.state, columnScope3, composer3, intValue3);
            case 3:
                // Case 3 reaches ComposableSingletons$ManageKt rather than the desktop singletons
                // used just above.
                BoxScope boxScope = (BoxScope) obj;
                return ComposableSingletons$ManageKt.buildFloatButtons(this.state, boxScope, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                return DialogKt.buildReplyTicketContent(this.state, boxScope2, composer4, intValue4);
            // This case is not a composable body. The three arguments are cast to String, List and
            // List and handed to invokeRouteEditorListState with no Composer, so such an instance
            // only works where those types are supplied.
            case 5:
                return DialogKt.invokeRouteEditorListState(this.state, (String) obj, (List) obj2, (List) obj3);
            // Cases 6 to 17 all target DialogKt and differ only in which dialog body gets the
            // state. For example, selector 12 renders deleteProjectContent.
            case 6:
                return DialogKt.applinViewContent2(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return DialogKt.editLogoDesignItem(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return DialogKt.themeSetupItem(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return DialogKt.invokeAddListingBox(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return DialogKt.invokeDeleteProjectBox(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return DialogKt.applinViewContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return DialogKt.deleteProjectContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return DialogKt.chatChargeContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return DialogKt.newProjectCenteredContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return DialogKt.newProjectDialogItem(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return DialogKt.newProjectDialogItem2(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return DialogKt.invokeAddCateBoxSecond(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // The only case expecting a LazyItemScope, so it fits only inside a lazy list item;
            // passing a BoxScope throws ClassCastException.
            case 18:
                return ManageItemTypesKt.buildCategoryItem(this.state, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Cases 19 to 28 reach per-screen builders, each with a BoxScope. 19 and 20 go to
            // ManageItemTypesKt, 21 to ManageItemsKt, 22 to ManageLocaleKt, 23 and 24 to
            // ManageLogoKt, 25 to ManagePagesAllKt, 26 and 27 to ManageQLKt, and 28 to
            // ManageReleaseKt.
            case 19:
                return ManageItemTypesKt.buildFloatButton(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return ManageItemTypesKt.buildItemTypeMenu(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                return ManageItemsKt.addButtonContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 22:
                return ManageLocaleKt.composeAddFloatButton(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 23:
                return ManageLogoKt.floatButtons(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 24:
                return ManageLogoKt.logoEditMenu(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 25:
                return ManagePagesAllKt.floatButtonContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 26:
                return ManageQLKt.renderFloatButton(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 27:
                return ManageQLKt.renderBottomDialog(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 28:
                return ManageReleaseKt.addButtonContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reached by 29 and by any selector outside 0 to 28, so an unexpected value renders
            // themeActionsSheet instead of failing.
            default:
                return ManageThemeKt.themeActionsSheet(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
