/*
 * Wraps a one-argument callback that carries an int and an object captured at construction; invoke
 * picks one of three targets by kind and passes both, plus the call argument cast to that target's
 * type.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import functions.NodeFactory;
import functions.ValueCallback2;
import ui.applin.studio.ManageQLKt;

public final class n implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final int y;
    public final Object X;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                return LazyListState.a((LazyListState) this.X, this.y, (NestedPrefetchScope) param);
            case 1:
                return SnapshotStateList.c(this.y, (Collection) this.X, (List) param);
            default:
                return ManageQLKt.getQl2StringFromCorrectResource$lambda$6(this.y, (NodeFactory) this.X, (List) param);
        }
    }

    /**
     * Argument order differs from field order: new n(5, 1, list) stores 5 in y and 1 in x, so
     * invoke calls SnapshotStateList.c(5, list, param).
     */
    public n(int value, int kind, Object target) {
        this.x = kind;
        this.y = value;
        this.X = target;
    }

    /**
     * Shortcut for kind 0; index is the int later handed to LazyListState.a.
     */
    public n(LazyListState lazyListState, int index) {
        this.x = 0;
        this.X = lazyListState;
        this.y = index;
    }
}
