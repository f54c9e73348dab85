/*
 * Provides one Function3 that stands in for thirty composable bodies from the Manage* singleton
 * holders. Its only field is caseId, so each instance is fully defined by that number. invoke just
 * casts its three arguments to the types the selected case needs and forwards them. The receiver
 * passed as the first argument must match the scope type that case expects: BoxScope, ColumnScope
 * or RowScope.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; caseId picks which content body runs.
public final class ComposableBoxDispatch implements Function3 {
    /**
     * Cases 0 to 28 each have a dedicated target. 29 and any out-of-range value run
     * ManageReleaseSingletons.renderNoReleases.
     */
    public final int caseId;

    /**
     * There is no bounds check on the id. Callers must pick a value whose receiver type matches
     * what they will later pass to invoke.
     */
    public ComposableBoxDispatch(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The casts are done inside each case, so a mismatched receiver only fails when that case
        // is selected. The third argument is forwarded as a boxed Integer.
        switch (this.caseId) {
            case 0: return ManageItemTypesSingletons.bodyPageContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 1: return ManageItemTypesSingletons.addCategoryContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            // Case 2, like cases 9 and 10, expects a ColumnScope receiver; passing a BoxScope here
            // throws ClassCastException.
            case 2: return ManageItemTypesSingletons.sectionContent((ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 3: return ManageItemsSingletons.logoContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 4: return ManageItemsSingletons.noItemsContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 5: return ManageItemsSingletons.bodyContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 6: return ManageJsonEditorSingletons.lockLogoContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 7: return ManageJsonEditorSingletons.lockedTextContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 8: return ManageJsonEditorSingletons.pageContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 9: return ComposableSingletons$ManageKt.buildLogoBar((ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 10: return ComposableSingletons$ManageKt.buildAppNameCard((ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 11: return ManageLocaleComposables.translateIconContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 12: return ManageLocaleComposables.noTranslationsContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 13: return ManageLocaleComposables.bodyContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 14: return ManageLogoSingletons.logoContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 15: return ManageLogoSingletons.noLogoContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 16: return ManageLogoSingletons.bodyContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            // Cases 17 and 18 are the only bodies that need a RowScope as the first argument.
            case 17: return ManageLogoSingletons.setDefaultButton((RowScope) p0, (Composer) p1, (Integer) p2);
            case 18: return ManageLogoSingletons.getLogoFileButton((RowScope) p0, (Composer) p1, (Integer) p2);
            case 19: return ManageOrderComposables.cartLogoContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 20: return ManageOrderComposables.noPaymentsContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 21: return ManageOrderComposables.pageBodyContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 22: return ManagePagesAllComposables.sidebarLogoContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 23: return ManagePagesAllComposables.noPagesContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 24: return ManagePagesAllComposables.pagesBodyContent((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 25: return ManageQLSingletons.renderDatabaseLogo((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 26: return ManageQLSingletons.renderNoApi((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 27: return ManageQLSingletons.renderPage((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 28: return ManageReleaseSingletons.renderGooglePlayLogo((BoxScope) p0, (Composer) p1, (Integer) p2);
            // The fall-through branch handles 29 as well as any other id. An id with no case of
            // its own therefore renders this body rather than throwing.
            default: return ManageReleaseSingletons.renderNoReleases((BoxScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}
