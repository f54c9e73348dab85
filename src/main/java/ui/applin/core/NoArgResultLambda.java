/*
 * Zero-argument function that returns the result of one of thirty static calls, picked by the
 * selector alone because the class stores no other state.
 */
package ui.applin.core;

import kotlin.jvm.functions.Function0;

public final class NoArgResultLambda implements Function0 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;

    /**
     * The selector is the only field, so two instances built with the same value behave
     * identically.
     */
    public NoArgResultLambda(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 each map to exactly one target, and every other value, including
        // negatives, reaches ComposeKt.invokeFinishPageAction.
        switch (this.$r8$classId) {
            case 0:
                return ApiDef.primaryEndpoint();
            case 1:
                return ApiDef.secondaryEndpoint();
            case 2:
                return AppLocales.current();
            case 3:
                return AppNav.childSerializers2();
            case 4:
                return AppNavItem.childSerializers3();
            case 5:
                // Selectors 5 to 17 all return AppPage factory results, thirteen in all. For
                // example, selector 8 returns AppPage.homePage() and selector 13 returns
                // AppPage.logoutPage().
                return AppPage.defaultPage();
            case 6:
                return AppPage.emptyPage();
            case 7:
                return AppPage.loginPage();
            case 8:
                return AppPage.homePage();
            case 9:
                return AppPage.editPage();
            case 10:
                return AppPage.infoPage();
            case 11:
                return AppPage.aboutPage();
            case 12:
                return AppPage.formPage();
            case 13:
                return AppPage.logoutPage();
            case 14:
                return AppPage.cartPage();
            case 15:
                return AppPage.joinPage();
            case 16:
                return AppPage.blankPage();
            case 17:
                return AppPage.menuPage();
            case 18:
                // Selectors 18 to 22 call the methods on AppType and Command whose names end in
                // Serializer.
                return AppType.elementsSerializer();
            case 19:
                return AppType.fieldsSerializer();
            case 20:
                return AppType.categoriesSerializer();
            case 21:
                return Command.stringListSerializer();
            case 22:
                return Command.commandListSerializer();
            case 23:
                return ComposableSingletons.copyAddress();
            case 24:
                // Selectors 24 to 28 and the default branch all go to ComposeKt, six targets in
                // total.
                return ComposeKt.lightBodyAction();
            case 25:
                return ComposeKt.runEBookAction();
            case 26:
                return ComposeKt.pageAction4();
            case 27:
                return ComposeKt.runBody();
            case 28:
                return ComposeKt.invokeElements4ListingNoop();
            default:
                return ComposeKt.invokeFinishPageAction();
        }
    }
}
