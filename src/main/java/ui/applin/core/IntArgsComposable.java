package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that captured three ints and a boolean and forwards them
 * to a top-level (Int, Boolean, Int, Int, Composer, Int) function chosen by
 * {@code kind}.
 */
public final class IntArgsComposable implements Function2 {
    public final int width;
    public final int depth;
    public final int index;
    public final int kind;

    /**
     * The constructor takes (width, depth, index, kind, visible), but invoke passes (width,
     * visible, depth, index). Keep both orders in mind when reordering.
     */
    public IntArgsComposable(final int width, final int depth, final int index,
                             final int kind, final boolean visible) {
        this.kind = kind;
        this.width = width;
        this.visible = visible;
        this.depth = depth;
        this.index = index;
    }

    public final boolean visible;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only kind 0 reaches lightBody. Every other value renders the user chat list.
        switch (this.kind) {
            case 0:
                return ComposeKt.lightBody(width, visible, depth, index, (Composer) p1, (Integer) p2);
            default:
                return PageUserChatKt.updateUserChatListView(width, visible, depth, index, (Composer) p1, (Integer) p2);
        }
    }
}
