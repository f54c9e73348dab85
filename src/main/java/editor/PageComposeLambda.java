/*
 * Binds ints, a flag, an untyped object and a selector to a two-argument callback that forwards
 * them to one of three page-building functions. The object's expected type depends on the
 * selector: NodeFactory for 0, String for 1, and List for anything else.
 */
package editor;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;
import functions.NodeFactory;

import java.util.List;

import ui.applin.core.ComposeKt;
import ui.applin.core.ComposePagesKt;

public final class PageComposeLambda implements ComposableContent {

    public final int kind;

    public final int argA;

    public final int argB;

    public final Object argC;

    public final boolean argD;

    public final int argE;

    /**
     * For example, new PageComposeLambda(1, 2, 3, true, 0, f) calls recomposeEditorAppNavItem(1,
     * true, f, 2, 3, ...). A wrong type for f fails with ClassCastException only when invoked.
     */
    public PageComposeLambda(int a, int b, int c, boolean d, int e, Object f) {
        this.kind = e;
        this.argA = a;
        this.argB = b;
        this.argC = f;
        this.argD = d;
        this.argE = c;
    }
    
    @Override
    public final Object invoke(Object a, Object b) {

        switch (this.kind) {
            case 0:  return AppNavKt.recomposeEditorAppNavItem(this.argA, this.argD,
                (NodeFactory) this.argC, this.argB, this.argE, (Composer) a, (Integer) b);

            case 1:  return ComposeKt.chatMenuButton(this.argA, this.argD,
                (String) this.argC, this.argB, this.argE, (Composer) a, (Integer) b);

            default: return ComposePagesKt.webErrorPage(this.argA, this.argD,
                (List) this.argC, this.argB, this.argE, (Composer) a, (Integer) b);
        }
    }
}
