/*
 * Holds six values captured at construction. On each two-argument invoke it passes them, with the
 * Composer and the int from the caller, to one of two DialogKt editor functions. p1 must be a
 * Composer and p2 a boxed Integer.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;

import java.util.List;

import b5.a_2;
import b5.l;
import b5.p;

// One class for several composable lambdas; index selects which one runs.
public final class DialogComposableLambda implements p {
    public final int index;
    public final a_2 content;
    public final l onSelect;
    public final List items;
    public final String title;
    public final int flagA;
    public final int flagB;

    /**
     * The index comes last in the argument list but is stored first. Only 0 is special; any other
     * value selects the web route variant.
     */
    public DialogComposableLambda(a_2 content, l onSelect, List items, String title, int flagA, int flagB, int index) {
        this.index = index;
        this.content = content;
        this.onSelect = onSelect;
        this.items = items;
        this.title = title;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both branches pass the same captured values in the same order, so a change to one
        // target's parameter list needs the matching change here.
        switch (index) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (int) p2;
                return DialogKt.invokeRouteEditorContent(content, onSelect, items, title, flagA, flagB, composer, changed);
            } default: {
                Composer composer = (Composer) p1;
                int changed = (int) p2;
                return DialogKt.invokeWebRouteEditorContent(content, onSelect, items, title, flagA, flagB, composer, changed);
            }
        }
    }
}
