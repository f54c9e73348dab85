/*
 * Captures three ints and a selector so that a two-argument callback, taking a Composer and an
 * Integer, can later forward them to one of 30 fixed page functions. Unlike the three-argument
 * dispatchers, no receiver scope is involved: the call arguments are only cast and appended after
 * the captured values. Every branch passes argA, argB and argC in the same order, so the selector
 * alone decides which function runs.
 */
package editor;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;

public final class ComposerIntDispatcher implements ComposableContent {

    /**
     * Chooses the target. Values 0 to 28 have their own case, and everything else, including 29
     * and negatives, calls PagesKt.chatLambda$1.
     */
    public final int kind;

    /**
     * argA, argB and argC are the first three constructor parameters in order, and they become the
     * first three arguments of every target.
     */
    public final int argA;

    public final int argB;

    public final int argC;

    /**
     * The selector is the last parameter. For example, new ComposerIntDispatcher(4, 5, 6, 14)
     * stores kind 14 and later calls PagesKt.renderMainContent(4, 5, 6, ...) followed by the two
     * call arguments.
     */
    public ComposerIntDispatcher(int a, int b, int c, int e) {
        this.kind = e;
        this.argA = a;
        this.argB = b;
        this.argC = c;
    }

    /**
     * Called with the Composer first and the Integer second; the order matters because each
     * argument is cast to its own type.
     */
    @Override
    public final Object invoke(Object a, Object b) {

        // The casts run before each call, so a non-null first argument that is not a Composer, or
        // a non-null second that is not an Integer, throws ClassCastException whatever the kind.
        switch (this.kind) {
            case 0:  return AppNavKt.recomposeEditorAppNav(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 1:  return PagesKt.editorFooterLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 2:  return PagesKt.webPageLambda$7(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 3:  return PagesKt.editorSearchLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 4:  return PagesKt.textPageLambda$3(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 5:  return PagesKt.editorAcceptLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 6:  return PagesKt.editorPageEBookLambda$3(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 7:  return PagesKt.editorSplashLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 8:  return PagesKt.termPageLambda$6(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 9:  return PagesKt.editorPageListingLambda$7(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 10:  return PagesKt.pageLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 11:  return PagesKt.photoPageLambda$4(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 12:  return PagesKt.pdfPageLambda$4(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 13:  return PagesKt.editorSourceLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 14:  return PagesKt.renderMainContent(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 15:  return PagesKt.editorPageSplashLambda$3(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 16:  return PagesKt.editorPlayerLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 17:  return PagesKt.wizardPageLambda$4(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 18:  return PagesKt.editorWebLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 19:  return PagesKt.editorPageMainLambda$6(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 20:  return PagesKt.profilePageLambda$6(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 21:  return PagesKt.editorChatTitleLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 22:  return PagesKt.editorAcceptBeforeLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 23:  return PagesKt.chatPageLambda$6(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 24:  return PagesKt.webErrorLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 25:  return PagesKt.jsonLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 26:  return PagesKt.editorEmptyLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 27:  return PagesKt.titleLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            case 28:  return PagesKt.acceptAfterLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);

            // Default target. The switch has no error path, so any unlisted selector resolves
            // here.
            default: return PagesKt.chatLambda$1(this.argA, this.argB,
                this.argC, (Composer) a, (Integer) b);
        }
    }
}
