/*
 * Captures two ints and, on each call with a layout scope, a Composer and a boxed changed-flag
 * int, forwards them to one of two composable functions chosen by kind.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** Box and lazy-item content lambdas chosen by `kind`. */
public final class BoxItemLambda implements Function3 {
    public final int kind;
    public final int count;
    public final int index;

    public BoxItemLambda(int count, int index, int kind) {
        this.kind = kind;
        this.count = count;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxing throws NullPointerException if p3 is null and ClassCastException if it is not
        // an Integer.
        int changed = (Integer) p3;
        // Kind 0 expects a BoxScope as p1 and kind 1 a LazyItemScope; every kind besides 0 goes to
        // the lazy-item branch.
        switch (kind) {
            case 0:
                return ComposeKt.wizardContent(count, index, (BoxScope) p1, (Composer) p2, changed);
            case 1:
            default:
                return ComposeKt.invokeElementsItem(count, index, (LazyItemScope) p1, (Composer) p2, changed);
        }
    }
}
