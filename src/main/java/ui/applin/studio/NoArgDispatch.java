/*
 * invoke takes no arguments and returns the result of one of fifteen no-argument functions spread
 * across the Manage, Page and Studio files. The only captured value is $selector, which picks the
 * function.
 */
package ui.applin.studio;

import functions.NodeFactory;

public final class NoArgDispatch implements NodeFactory {

    /**
     * Values 0 to 13 name a function. Any other value returns StudioKt.initialStudioState().
     */
    public final int $selector;

    public NoArgDispatch(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke calls the chosen function again. Whether the same
        // object comes back depends on that function.
        switch ($selector) {
            case 0: return ManageLocaleKt.initialLocaleState();
            case 1: return ManageLogoKt.initialLogoState();
            case 2: return ManageLogoKt.initialLogoUriState();
            case 3: return ManagePagesAllKt.initialPagesState();
            case 4: return ManageQLKt.initialQuickLinksState();
            case 5: return ManageReleaseKt.initialReleaseState();
            case 6: return ManageReleaseKt.initialVersionState();
            case 7: return ManageThemeKt.initialThemeState();
            case 8: return ManageThemeKt.initialColorState();
            case 9: return PageAdsKt.initialAdsState();
            case 10: return PageProjectKt.initialProjectState();
            case 11: return PageProjectKt.initialProjectNameState();
            case 12: return PageThemeKt.initialPageThemeState();
            case 13: return PageTicketKt.initialTicketState();
            default: return StudioKt.initialStudioState();
        }
    }
}
