package ui.applin.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda that captured a target (an ElementItem or a
 * String) and an index and forwards them, together with its ColumnScope or
 * RowScope, to a top-level rendering function chosen by {@code kind}.
 */
public final class ScopedSlotComposable implements Function3 {
    public final Object target;
    public final int index;
    public final int kind;

    /**
     * target is untyped, so its type is only checked when invoke casts it. A kind that does not
     * match the target fails during composition.
     */
    public ScopedSlotComposable(final Object target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 and 2 need a ColumnScope and kind 1 a RowScope, all with an ElementItem target.
        // Any other kind expects a String target in a ColumnScope.
        switch (this.kind) {
            case 0:
                return ComposeElementsKt.itemContent((ElementItem) target, index, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposeElementsKt.rowItemContent((ElementItem) target, index, (RowScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return ComposeElementsKt.quote2((ElementItem) target, index, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            default:
                return ElementKt.profileInitialsContent((String) target, index, (ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
