/*
 * Adapts a two-argument ComposableContent call into one of fourteen composable functions, each
 * given three captured ints, the Composer and the boxed int from the second argument. The selector
 * and the captures are final and set once, so an instance always forwards to the same function
 * with the same values.
 */
package editor;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;

import ui.applin.core.ComposeKt;
import ui.applin.core.ElementKt;

/** Quad-arg dispatch (3 captures plus composer). */
public final class ComposerQuadDispatch implements ComposableContent {
    /**
     * Chooses the target in invoke: 0 to 12 map to named cases, and any other value goes to the
     * default branch.
     */
    public final int selector;
    public final int $first;
    public final int $second;
    public final int $third;

    /**
     * The selector is the last parameter, though it is stored first; new ComposerQuadDispatch(4,
     * 5, 6, 1) calls editorWizardLambda$1$1(4, 5, 6, composer, n).
     */
    public ComposerQuadDispatch(int first, int second, int third, int i) {
        this.selector = i;
        this.$first = first;
        this.$second = second;
        this.$third = third;
    }

    @Override // functions.ComposableContent
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or the cast in the chosen branch throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return PagesKt.profileLambda$1$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 1:
                return PagesKt.editorWizardLambda$1$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 2:
                return PagesKt.editorPageVideoLambda$4$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 3:
                return PagesKt.editorMDLambda$1$3($first, $second, $third, (Composer) p0, (Integer) p1);
            case 4:
                return PagesKt.editorChatStyleLambda$1$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 5:
                return PagesKt.renderPageFormContent$3$0($first, $second, $third, (Composer) p0, (Integer) p1);
            case 6:
                return PagesKt.editorChatCardLambda$1$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 7:
                return PagesKt.markDownPageLambda$3$2($first, $second, $third, (Composer) p0, (Integer) p1);
            case 8:
                return PagesKt.sideEditorLambda$1$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 9:
                return PagesKt.editorPageBlankLambda$2$1($first, $second, $third, (Composer) p0, (Integer) p1);
            case 10:
                return ComposeKt.invokeWizardContent($first, $second, $third, (Composer) p0, (Integer) p1);
            case 11:
                return ComposeKt.pageContent($first, $second, $third, (Composer) p0, (Integer) p1);
            case 12:
                return ComposeKt.onEBookElementsAction($first, $second, $third, (Composer) p0, (Integer) p1);
            // Every selector outside 0 to 12, negatives included, lands here and renders the fixed
            // spacer.
            default:
                return ElementKt.renderFixedSpacer($first, $second, $third, (Composer) p0, (Integer) p1);
        }
    }
}
