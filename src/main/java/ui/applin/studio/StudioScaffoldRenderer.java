/*
 * Pairs a kotlinx.coroutines.n0_2 value with a ScaffoldState and renders one of three parts of the
 * studio drawer or body, chosen by kind.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;

import functions.ContentLambda;

public final class StudioScaffoldRenderer implements ContentLambda {
    public final kotlinx.coroutines.n0_2 drawerScope;
    public final ScaffoldState scaffoldState;
    public final int kind;
    /**
     * Kind is the last argument: 0 and 1 render into a ColumnScope, while any other value renders
     * the body and expects PaddingValues as the first invoke argument.
     */
    public StudioScaffoldRenderer(kotlinx.coroutines.n0_2 state, ScaffoldState visible, int index) {
        this.kind = index;
        this.drawerScope = state;
        this.scaffoldState = visible;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Every branch passes both captured values first, in the same order.
                return StudioKt.appDrawerCard(drawerScope, scaffoldState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return StudioKt.drawerHeaderContent(drawerScope, scaffoldState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return StudioKt.appDrawerBody(drawerScope, scaffoldState, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }

    }
}
