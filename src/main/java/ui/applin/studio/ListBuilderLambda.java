/*
 * Wraps one captured object whose expected type depends on the index. That type is checked only by
 * the casts when invoke runs, not at construction.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import b5.l;

// One class for several lambdas; index selects which one runs.
public final class ListBuilderLambda implements l {
    public final int index;
    public final Object captured;

    public ListBuilderLambda(Object captured, int index) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1) {
        // Index 0 needs captured to be of type l and p1 to be a boxed Boolean; a null p1 fails
        // unboxing. Any other index needs a List and a LazyListScope.
        switch (index) {
            case 0: return StudioElementsKt.invokeCheckedChange((l) captured, (boolean) p1);
            default: return PageAdsKt.buildAdsList((List) captured, (LazyListScope) p1);
        }
    }
}
