/*
 * Holds two ints captured at construction and, when invoked with no arguments, passes them in
 * order to one of four static factories chosen by kind, returning that factory's result.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import functions.NodeFactory;
import ui.applin.core.ComposeKt;

public final class o implements NodeFactory {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final int y;
    public final int X;

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.x) {
            case 0:
                return LazyListStateKt.c(this.y, this.X);
            case 1:
                return LazyGridStateKt.a(this.y, this.X);
            case 2:
                return LazyStaggeredGridStateKt.a(this.y, this.X);
            default:
                return ComposeKt.createState(this.y, this.X);
        }
    }

    /**
     * The kind comes last: new o(3, 7, 1) calls LazyGridStateKt.a(3, 7), and any kind other than
     * 0, 1 or 2 reaches ComposeKt.createState.
     */
    public o(int first, int second, int kind) {
        this.x = kind;
        this.y = first;
        this.X = second;
    }
}
