package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that captured an Int, a nested content lambda and a flags
 * int. kind=0 forwards to centeredLayout, any other kind to
 * centeredSectionLambda.
 */
public final class NestedSlotComposable implements Function2 {
    public final int count;
    public final Function3 content;
    public final int flags;
    public final int kind;

    /**
     * The nested content lambda is only stored and passed on, never called here.
     */
    public NestedSlotComposable(final int width, final Function3 builder,
                                final int flags, final int kind) {
        this.kind = kind;
        this.count = width;
        this.content = builder;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Both targets take the same (count, content, flags) arguments. Only kind 0 selects
        // centeredLayout; every other value goes to the section variant.
        if (this.kind == 0)
            return ComposeKt.centeredLayout(count, content, flags, (Composer) p1, (Integer) p2);

        return ComposeKt.centeredSectionLambda(count, content, flags, (Composer) p1, (Integer) p2);
    }
}
