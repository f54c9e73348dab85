/*
 * Stores up to four argument objects plus two int flags. On a two-argument invoke with a Composer
 * and an int, it passes them to one of ten composable functions from Compose libraries or the app.
 * The four Object fields have no fixed meaning. Each constructor decides which argument goes into
 * which field, and each case in invoke casts the fields back in its own order, so the constructor
 * and the case must agree.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import b5.a_2;
import b5.l;
import b5.p;
import b5.q;

import ui.applin.core.ElementKt;

// One class for several composable lambdas; index selects which one runs.
public final class ComposableLambda2 implements p {
    public final int index;
    /**
     * first through fourth hold different types for different indexes; read them only through the
     * casts in the matching case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flagA;
    public final int flagB;

    /**
     * Sets index to 2 and stores the provider in third, the callback in second and the modifier in
     * first, which are the exact slots case 2 reads.
     */
    public ComposableLambda2(PopupPositionProvider third, a_2 second, Modifier first, l fourth, int flagA, int flagB) {
        this.index = 2;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Matches indexes 3 and 4, which both read a LazyLayoutPrefetchState from first. For index 3
     * fourth is cast to p, and for index 4 it is cast to LazyLayoutMeasurePolicy.
     */
    public ComposableLambda2(a_2 second, Modifier third, LazyLayoutPrefetchState first, Object fourth, int flagA, int flagB, int index) {
        this.index = index;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Takes untyped first, second and third, which fits cases 0, 1, 5, 6 and 8, since their types
     * differ. A type mismatch shows up only as a ClassCastException when invoke runs.
     */
    public ComposableLambda2(Object third, Object first, Object second, kotlin.f fourth, int flagA, int flagB, int index) {
        this.index = index;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Sets index to 7. The field order matches the parameter order, and case 7 relies on that.
     */
    public ComposableLambda2(Painter first, ColorProducer second, String third, Modifier fourth, int flagA, int flagB) {
        this.index = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Sets index to 9, which no case lists, so calls reach the default branch. The three Strings
     * go to third, first and fourth, and the callback goes to second.
     */
    public ComposableLambda2(String third, String first, String fourth, a_2 second, int flagA, int flagB) {
        this.index = 9;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every case passes flagA and flagB through unchanged, between the stored arguments and
        // the Composer. p2 must be a boxed Integer.
        switch (index) {
            case 0: return EditorsKt.editorUpdate((String) third, (String) first, (a_2) second, (q) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 1: return EditorsKt.updateEditorField((String) third, (String) first, (EditorType) second, (l) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 2: return ContextMenuUi_androidKt.d((PopupPositionProvider) third, (a_2) second, (Modifier) first, (l) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 3: return LazyLayoutKt.b((a_2) second, (Modifier) third, (LazyLayoutPrefetchState) first, (p) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 4: return LazyLayoutKt.a((a_2) second, (Modifier) third, (LazyLayoutPrefetchState) first, (LazyLayoutMeasurePolicy) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 5: return SelectionContainerKt.d((Modifier) third, (Selection) first, (l) second, (p) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 6: return MaterialThemeKt.a((Colors) third, (Typography) first, (Shapes) second, (p) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 7: return IconKt.f((Painter) first, (ColorProducer) second, (String) third, (Modifier) fourth, flagA, flagB, (Composer) p1, (int) p2);
            case 8: return androidx.compose.material3.MaterialThemeKt.d((ColorScheme) third, (androidx.compose.material3.Shapes) first, (androidx.compose.material3.Typography) second, (p) fourth, flagA, flagB, (Composer) p1, (int) p2);
            // Reached by index 9 and by any other unlisted index. renderItem takes the Strings in
            // the order third, first, fourth, not first, second, third.
            default: return ElementKt.renderItem((String) third, (String) first, (String) fourth, (a_2) second, flagA, flagB, (Composer) p1, (int) p2);
        }
    }
}
