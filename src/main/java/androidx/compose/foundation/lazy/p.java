/*
 * Holds two ints and one object captured at construction; invoke passes all three to one of three
 * static targets chosen by kind, casting the object to the type that target takes.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import functions.NodeFactory;

public final class p implements NodeFactory {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final int y;
    public final int X;
    public final Object Y;

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.x) {
            case 0:
                return LazyListStateKt.b(this.y, this.X, (LazyListPrefetchStrategy) this.Y);
            case 1:
                return LazyGridStateKt.e(this.y, this.X, (LazyGridPrefetchStrategy) this.Y);
            default:
                // Also reached for any kind other than 0 or 1; Y must then be an
                // okhttp3.internal.http2.k or the cast throws.
                return okhttp3.internal.http2.k.d.b((okhttp3.internal.http2.k) this.Y, this.y, this.X);
        }
    }

    public p(int first, int second, int kind, Object target) {
        this.x = kind;
        this.y = first;
        this.X = second;
        this.Y = target;
    }

    /**
     * Fixes kind 2 and maps start to y and count to X, which invoke passes in that order after
     * source.
     */
    public p(okhttp3.internal.http2.k source, int start, int count) {
        this.x = 2;
        this.Y = source;
        this.y = start;
        this.X = count;
    }
}
