package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that captured a String label and a callback and forwards
 * them plus an int flag to a top-level (String, Function0, Int, Composer, Int)
 * function chosen by {@code kind}.
 */
public final class LabelActionComposable implements Function2 {
    public final String label;
    public final Function0 action;
    public final int flags;
    public final int kind;

    /**
     * The constructor takes (flags, kind, item, label), while both targets receive (label, action,
     * flags).
     */
    public LabelActionComposable(final int flags, final int kind, final Function0 item, final String label) {
        this.kind = kind;
        this.label = label;
        this.action = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Only kind 0 shows the app-update content. Every other value becomes a studio text
        // button.
        if (this.kind == 0)
            return DialogKt.appUpdateContent(label, action, flags, (Composer) p1, (Integer) p2);

        return ui.applin.studio.FunsKt.studioTextButton(label, action, flags, (Composer) p1, (Integer) p2);
    }
}
