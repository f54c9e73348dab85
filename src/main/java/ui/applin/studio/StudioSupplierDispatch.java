/*
 * Runs one of 30 argument-free actions, chosen by a selector fixed at construction, and returns
 * the action's result. It captures nothing but the selector, so instances with the same selector
 * behave identically.
 */
package ui.applin.studio;

public final class StudioSupplierDispatch implements b5.a_2 {
    /**
     * Values 0 to 28 pick explicit cases. 29 and any other value fall to
     * ManageJSONEditorKt.doNothing.
     */
    public final int selector;

    public StudioSupplierDispatch(int i) {
        this.selector = i;
    }

    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DialogComposables.buttonNoOp();
            case 1:
                return DialogComposables.tagsNoOp();
            // Selectors 2 to 11 call the ten locale methods in this order: English, Persian,
            // Arabic, Turkish, Korean, German, French, Russian, Japanese, Chinese. For example,
            // selector 6 calls setKoreanLocale.
            case 2:
                return DialogComposables.setEnglishLocale();
            case 3:
                return DialogComposables.setPersianLocale();
            case 4:
                return DialogComposables.setArabicLocale();
            case 5:
                return DialogComposables.setTurkishLocale();
            case 6:
                return DialogComposables.setKoreanLocale();
            case 7:
                return DialogComposables.setGermanLocale();
            case 8:
                return DialogComposables.setFrenchLocale();
            case 9:
                return DialogComposables.setRussianLocale();
            case 10:
                return DialogComposables.setJapaneseLocale();
            case 11:
                return DialogComposables.setChineseLocale();
            case 12:
                return ElementComposables.noOpAction();
            // Selectors 13 to 17 call the desktop doNothing variants out of letter order: 13 D, 14
            // E, 15 A, 16 B, 17 C.
            case 13:
                return ComposableSingletons$ManageDesktopKt.doNothingD();
            case 14:
                return ComposableSingletons$ManageDesktopKt.doNothingE();
            case 15:
                return ComposableSingletons$ManageDesktopKt.doNothingA();
            case 16:
                return ComposableSingletons$ManageDesktopKt.doNothingB();
            case 17:
                return ComposableSingletons$ManageDesktopKt.doNothingC();
            // Selectors 18 to 21 target ComposableSingletons$ManageKt, with openStudio at 18
            // followed by doNothing3, doNothing2 and doNothing1.
            case 18:
                return ComposableSingletons$ManageKt.openStudio();
            case 19:
                return ComposableSingletons$ManageKt.doNothing3();
            case 20:
                return ComposableSingletons$ManageKt.doNothing2();
            case 21:
                return ComposableSingletons$ManageKt.doNothing1();
            case 22:
                return PageSingletons.onBackClick();
            case 23:
                return PageSingletons.onCloseCardClick();
            case 24:
                return DialogKt.invokeChatChargeContent();
            case 25:
                return DialogKt.editPageContent();
            case 26:
                return ManageItemTypesKt.noOp();
            case 27:
                return ManageItemsKt.noOp();
            case 28:
                return ManageJSONEditorKt.ignoreAction();
            default:
                return ManageJSONEditorKt.doNothing();
        }
    }
}
