/*
 * Lets one class stand in for thirty page composables: invoke takes a Composer and a boxed int,
 * and the selector fixed at construction decides which PagesKt function gets them along with the
 * captured int. By the names they call, the targets run through photo, PDF, splash, wizard, main,
 * profile and chat functions in selector order. The fields are final, so an instance always
 * forwards to the same function with the same captured value.
 */
package editor;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;

/** Composer-arg dispatch: the selector picks which page composable receives the captured value. */
public final class ComposerSwitchDispatch implements ComposableContent {
    /**
     * Read once per call; 0 to 28 pick named cases and any other int, negatives included, picks
     * chatPageLambda$5$2.
     */
    public final int selector;
    public final int $value;

    /**
     * The selector comes second; new ComposerSwitchDispatch(7, 16) forwards 7 to editorPageMain
     * along with the composer and the int.
     */
    public ComposerSwitchDispatch(int value, int i) {
        this.selector = i;
        this.$value = value;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object p0, Object p1) {
        int i = this.selector;
        int value = this.$value;
        // Both casts run before the switch, so a non-Composer p0 or a non-Integer p1 throws
        // ClassCastException the same way for every selector.
        Composer composer = (Composer) p0;
        // Unboxing here means a null p1 throws NullPointerException before any handler is called.
        int intValue = (Integer) p1;
        switch (i) {
            case 0:
                return PagesKt.editorPagePhotoLambda$3$3(value, composer, intValue);
            case 1:
                return PagesKt.renderPagePdfHeader$3(value, composer, intValue);
            case 2:
                return PagesKt.renderPagePdfBody(value, composer, intValue);
            case 3:
                return PagesKt.renderPagePdfContent$6$2(value, composer, intValue);
            case 4:
                return PagesKt.pdfPageLambda$3$3(value, composer, intValue);
            case 5:
                return PagesKt.splashPageLambda$0$1(value, composer, intValue);
            case 6:
                return PagesKt.renderPageSplashContent$5(value, composer, intValue);
            case 7:
                return PagesKt.editorPageSplashLambda$2$1(value, composer, intValue);
            case 8:
                return PagesKt.editorPageWizardLambda$0(value, composer, intValue);
            case 9:
                return PagesKt.wizardPageLambda$1$2(value, composer, intValue);
            case 10:
                return PagesKt.editorPageWizardLambda$2$3(value, composer, intValue);
            case 11:
                return PagesKt.editorPageWizardLambda$3$3(value, composer, intValue);
            case 12:
                return PagesKt.renderPageMainHeader(value, composer, intValue);
            case 13:
                return PagesKt.mainPageLambda$1$2(value, composer, intValue);
            case 14:
                return PagesKt.renderPageMainBody(value, composer, intValue);
            case 15:
                return PagesKt.renderPageMainFooter(value, composer, intValue);
            case 16:
                return PagesKt.editorPageMain(value, composer, intValue);
            case 17:
                return PagesKt.mainPageLambda$5$3(value, composer, intValue);
            case 18:
                return PagesKt.profilePageLambda$0$1(value, composer, intValue);
            case 19:
                return PagesKt.profilePageLambda$1$1(value, composer, intValue);
            case 20:
                return PagesKt.editorPageProfileLambda$2$1(value, composer, intValue);
            case 21:
                return PagesKt.profilePageLambda$3$1(value, composer, intValue);
            case 22:
                return PagesKt.editorPageProfileLambda$4$2(value, composer, intValue);
            case 23:
                return PagesKt.profilePageLambda$5$2(value, composer, intValue);
            case 24:
                return PagesKt.chatPageLambda$0$1(value, composer, intValue);
            case 25:
                return PagesKt.editorPageChatLambda$1$1(value, composer, intValue);
            case 26:
                return PagesKt.chatPageLambda$2$1(value, composer, intValue);
            case 27:
                return PagesKt.chatPageLambda$3$1(value, composer, intValue);
            case 28:
                return PagesKt.editorPageChatLambda$4$2(value, composer, intValue);
            default:
                return PagesKt.chatPageLambda$5$2(value, composer, intValue);
        }
    }
}
