/*
 * Routes a ComposableContent call, a Composer plus a boxed int, to one of thirty composables
 * chosen by the selector, passing the captured int first. Selectors 0 to 11 reach page functions
 * in PagesKt, 12 to 15 reach core helpers in ComposeKt and FunsKt, 16 reaches StudioElementsKt,
 * and 17 and above reach the studio management composables, with StudioScreen at 20. The selector
 * and the captured int are final, so an instance always targets the same composable.
 */
package editor;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;

import ui.applin.core.ComposeKt;
import ui.applin.core.FunsKt;
import ui.applin.studio.StudioScreen;
import ui.applin.studio.ManageDesktopScreenKt;
import ui.applin.studio.ManageItemTypesKt;
import ui.applin.studio.ManageItemsKt;
import ui.applin.studio.ManageLocaleKt;
import ui.applin.studio.ManageLogoKt;
import ui.applin.studio.ManageOrderKt;
import ui.applin.studio.ManagePagesAllKt;
import ui.applin.studio.ManagePagesKt;
import ui.applin.studio.ManageQLKt;
import ui.applin.studio.ManageReleaseKt;
import ui.applin.studio.ManageThemeKt;
import ui.applin.studio.ManageTicketKt;
import ui.applin.studio.StudioElementsKt;

/** Composer-arg dispatch over page, core and studio management composables. */
public final class StudioScreenDispatch implements ComposableContent {
    /**
     * Decides the target; the default branch catches 29, every larger value and every negative
     * one.
     */
    public final int selector;
    public final int $studio;

    /**
     * Captured value first, selector second: new StudioScreenDispatch(5, 22) calls
     * logoListViewAt(5, composer, n).
     */
    public StudioScreenDispatch(int studio, int i) {
        this.selector = i;
        this.$studio = studio;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object p0, Object p1) {
        int i = this.selector;
        int studio = this.$studio;
        // Both casts happen before the switch, so a wrong argument type throws ClassCastException
        // whatever the selector.
        Composer composer = (Composer) p0;
        // Auto-unboxing makes a null p1 throw NullPointerException here, before any composable
        // runs.
        int intValue = (Integer) p1;
        switch (i) {
            case 0:
                return PagesKt.videoPageLambda$0$1(studio, composer, intValue);
            case 1:
                return PagesKt.editorPageVideoLambda$1$1(studio, composer, intValue);
            case 2:
                return PagesKt.editorPageVideoLambda$2$1(studio, composer, intValue);
            case 3:
                return PagesKt.editorPageVideoLambda$3$1(studio, composer, intValue);
            case 4:
                return PagesKt.formPageLambda$0$1(studio, composer, intValue);
            case 5:
                return PagesKt.editorPageFormLambda$1$1(studio, composer, intValue);
            case 6:
                return PagesKt.editorPageFormLambda$2$2(studio, composer, intValue);
            case 7:
                return PagesKt.editorPageMarkDownLambda$0$1(studio, composer, intValue);
            case 8:
                return PagesKt.markDownPageLambda$1$1(studio, composer, intValue);
            case 9:
                return PagesKt.markDownPageLambda$2$1(studio, composer, intValue);
            case 10:
                return PagesKt.editorPageBlankLambda$0$1(studio, composer, intValue);
            case 11:
                return PagesKt.editorPageBlankLambda$1$1(studio, composer, intValue);
            case 12:
                return ComposeKt.showAdsInterPage(studio, composer, intValue);
            case 13:
                return ComposeKt.indexedPageContent(studio, composer, intValue);
            case 14:
                return ComposeKt.adsFixedBottom(studio, composer, intValue);
            case 15:
                return FunsKt.indexedContent(studio, composer, intValue);
            case 16:
                return StudioElementsKt.recomposeDisabledDropdownMenu(studio, composer, intValue);
            case 17:
                return ManageDesktopScreenKt.ManageDesktopContent(studio, composer, intValue);
            case 18:
                return ManageItemTypesKt.invokeItemTypesListView(studio, composer, intValue);
            case 19:
                return ManageItemsKt.updateItemListView(studio, composer, intValue);
            case 20:
                return StudioScreen.StudioManageAction(studio, composer, intValue);
            case 21:
                return ManageLocaleKt.updateLocaleListView(studio, composer, intValue);
            case 22:
                return ManageLogoKt.logoListViewAt(studio, composer, intValue);
            case 23:
                return ManageOrderKt.recomposeOrderList(studio, composer, intValue);
            case 24:
                return ManagePagesAllKt.recomposePageAllListView(studio, composer, intValue);
            case 25:
                return ManagePagesKt.recomposePageList(studio, composer, intValue);
            case 26:
                return ManageQLKt.recomposeListView(studio, composer, intValue);
            case 27:
                return ManageReleaseKt.ReleaseListViewUpdate(studio, composer, intValue);
            case 28:
                return ManageThemeKt.themeListRecompose(studio, composer, intValue);
            default:
                return ManageTicketKt.updateManageTicketListView(studio, composer, intValue);
        }
    }
}
