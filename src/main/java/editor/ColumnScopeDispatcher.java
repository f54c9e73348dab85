/*
 * Packs a selector and one int into a three-argument content callback. When called, it forwards
 * that int and the three call arguments to one of 27 fixed render functions. The selector picks
 * the target once, at construction; invoke only casts the arguments and branches. The caller must
 * pass a first argument whose type matches the scope the chosen target takes, because the cast
 * runs before the call.
 */
package editor;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import functions.ContentLambda;

import ui.applin.core.ComposeKt;
import ui.applin.core.ComposePagesKt;

public final class ColumnScopeDispatcher implements ContentLambda {

    /**
     * Selects the target in invoke. Values 0 to 25 map to the listed cases, and any other value,
     * negative or above 25, falls to the default listingPageRow call.
     */
    public final int kind;

    /**
     * Passed unchanged as the first argument of every target.
     */
    public final int argA;

    /**
     * The arguments are stored crosswise: the second parameter becomes kind and the first becomes
     * argA. So new ColumnScopeDispatcher(7, 3) later calls PagesKt.acceptLambda$0(7, ...).
     */
    public ColumnScopeDispatcher(int a, int e) {
        this.kind = e;
        this.argA = a;
    }
    
    @Override
    public final Object invoke(Object a, Object b, Object c) {

        // The first call argument is cast per branch: ColumnScope for most kinds, BoxScope for 21,
        // 24 and 25, and LazyItemScope for 23 and the default. A non-null argument of another type
        // makes the cast throw ClassCastException before the target runs.
        switch (this.kind) {
            case 0:  return AppNavKt.navContent(this.argA,  
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 1:  return PagesKt.footerLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 2:  return PagesKt.searchLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 3:  return PagesKt.acceptLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 4:  return PagesKt.splashLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 5:  return PagesKt.editorPageLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 6:  return PagesKt.editorSourceLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 7:  return PagesKt.mainLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 8:  return PagesKt.playerLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 9:  return PagesKt.editorWebLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 10:  return PagesKt.editorChatTitleLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 11:  return PagesKt.acceptBeforeLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 12:  return PagesKt.editorWebErrorLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 13:  return PagesKt.emptyLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 14:  return PagesKt.editorTitleLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 15:  return PagesKt.acceptAfterLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 16:  return PagesKt.chatLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 17:  return PagesKt.profileLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 18:  return PagesKt.editorWizardLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 19:  return PagesKt.editorChatStyleLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 20:  return PagesKt.editorChatCardLambda$0(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 21:  return PagesKt.editorPagesLambda$7(this.argA,
                (BoxScope) a, (Composer) b, (Integer) c);
            case 22:  return ComposeKt.chatMenuButtonIcon(this.argA,
                (ColumnScope) a, (Composer) b, (Integer) c);
            case 23:  return ComposePagesKt.listingHorizontalItem(this.argA,
                (LazyItemScope) a, (Composer) b, (Integer) c);
            case 24:  return ComposePagesKt.mainPageBox(this.argA,
                (BoxScope) a, (Composer) b, (Integer) c);
            case 25:  return ComposePagesKt.formPageContent(this.argA,
                (BoxScope) a, (Composer) b, (Integer) c);
            // Reached for kind 26 and for every unlisted value, so an unexpected selector renders
            // a listing row instead of failing.
            default: return ComposePagesKt.listingPageRow(this.argA,
                (LazyItemScope) a, (Composer) b, (Integer) c);
        }
    }
}
