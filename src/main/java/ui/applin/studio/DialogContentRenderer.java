/*
 * Captures an index, a logo design, a factory and a mode so that a two-argument composable can
 * render a logo design either in the edit dialog or as a card. The two constructors store the same
 * fields and differ only in the order of their first two parameters, and that order selects the
 * kind.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;
import functions.NodeFactory;

public final class DialogContentRenderer implements ComposableContent {
    public final int index;
    public final StudioLogoDesign logo;
    public final NodeFactory factory;
    public final int mode;
    public final int kind;
    public DialogContentRenderer(int index, StudioLogoDesign logo, NodeFactory index2, int count) {
        this.kind = 0;
        this.index = index;
        this.logo = logo;
        this.factory = index2;
        this.mode = count;
    }
    /**
     * Fixes kind 1, which routes to logoDesignCardAt.
     */
    public DialogContentRenderer(StudioLogoDesign logo, int index, NodeFactory countState, int index2) {
        this.kind = 1;
        this.logo = logo;
        this.index = index;
        this.factory = countState;
        this.mode = index2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DialogKt.editLogoDesignContent(index, logo, factory, mode, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ManageLogoKt.logoDesignCardAt(index, logo, factory, mode, (Composer) obj, ((Integer) obj2).intValue());
        }

    }
}
