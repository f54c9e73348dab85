/*
 * Routes one three-argument invoke to one of many scoped content functions in other classes,
 * picked by an index set once at construction. Each call casts its arguments, passes them on
 * unchanged and returns whatever the chosen function returns. The class keeps no state besides the
 * index, so a given instance forwards every call to the same target.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import b5.q;

// One class for several composable lambdas; index selects which one runs.
public final class ComposableScopeSwitch implements q {
    /**
     * Stays the same for the instance's whole life. Values 0 to 28 pick a listed case, and every
     * other value, negative or larger, falls to the default.
     */
    public final int index;

    public ComposableScopeSwitch(int index) {
        this.index = index;
    }

    /**
     * p1 must be the scope type the chosen case casts to, and p3 must be a boxed Integer. A wrong
     * type throws ClassCastException, and a null p3 throws NullPointerException while unboxing;
     * both happen before the target runs.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: return ManageReleaseSingletons.renderPage((BoxScope) p1, (Composer) p2, (int) p3);
            case 1: return ManageReleaseSingletons.renderEmptyDialog((BoxScope) p1, (Composer) p2, (int) p3);
            case 2: return ManageThemeSingletons.renderPaintBucketLogo((BoxScope) p1, (Composer) p2, (int) p3);
            case 3: return ManageThemeSingletons.renderNoThemes((BoxScope) p1, (Composer) p2, (int) p3);
            case 4: return ManageThemeSingletons.renderPage((BoxScope) p1, (Composer) p2, (int) p3);
            case 5: return ManageThemeSingletons.renderEmptyDialog((BoxScope) p1, (Composer) p2, (int) p3);
            case 6: return ManageTicketComposables.ticketIcon((BoxScope) p1, (Composer) p2, (int) p3);
            case 7: return ManageTicketComposables.noTickets((BoxScope) p1, (Composer) p2, (int) p3);
            case 8: return ManageTicketComposables.bodyPage((BoxScope) p1, (Composer) p2, (int) p3);
            case 9: return PageAdsSingletons.adsLogoContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 10: return PageAdsSingletons.noAdsContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 11: return PageAdsSingletons.studioBodyContent((BoxScope) p1, (Composer) p2, (int) p3);
            // Only cases 12 and 13 cast p1 to ColumnScope, so instances built with these indexes
            // must be given a column scope; a BoxScope here fails the cast.
            case 12: return PageSingletons.backArrowContent((ColumnScope) p1, (Composer) p2, (int) p3);
            case 13: return PageSingletons.cardContent((ColumnScope) p1, (Composer) p2, (int) p3);
            case 14: return PageOrderComposables.logoContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 15: return PageOrderComposables.noPaymentsContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 16: return PageOrderComposables.studioBodyContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 17: return PageProjectDesktopComposables.logoLargeContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 18: return PageProjectDesktopComposables.noProjectsContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 19: return PageProjectDesktopComposables.pageBodyContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 20: return PageProjectDesktopComposables.logoSmallContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 21: return PageProjectLambdas.logoLargeContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 22: return PageProjectLambdas.noProjectsContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 23: return PageProjectLambdas.studioBodyContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 24: return PageProjectLambdas.logoSmallContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 25: return PageThemeComposables.logoCenteredContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 26: return PageThemeComposables.noThemesContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 27: return PageThemeComposables.bodyPageContent((BoxScope) p1, (Composer) p2, (int) p3);
            case 28: return PageThemeComposables.logoSmallContent((BoxScope) p1, (Composer) p2, (int) p3);
            // Catches index 29 and any unlisted value. For example, new ComposableScopeSwitch(40)
            // and new ComposableScopeSwitch(-1) both end up in
            // PageTicketComposables.ticketLogoContent rather than throwing.
            default: return PageTicketComposables.ticketLogoContent((BoxScope) p1, (Composer) p2, (int) p3);
        }
    }
}
