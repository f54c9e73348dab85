/*
 * Captures a LazyLayoutCacheWindow and two ints, then on invoke hands all three, in that order, to
 * the list or grid factory picked by kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import functions.NodeFactory;

public final class q implements NodeFactory {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final LazyLayoutCacheWindow y;
    public final int X;
    public final int Y;

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.x) {
            case 0:
                return LazyListStateKt.a(this.y, this.X, this.Y);
            default:
                return LazyGridStateKt.b(this.y, this.X, this.Y);
        }
    }

    /**
     * Kind 0 selects LazyListStateKt.a; every other kind, not just 1, selects LazyGridStateKt.b.
     */
    public q(LazyLayoutCacheWindow window, int first, int second, int kind) {
        this.x = kind;
        this.y = window;
        this.X = first;
        this.Y = second;
    }
}
