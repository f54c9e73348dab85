/*
 * Captures two strings and an int and, when invoked with a scope, a Composer and a boxed
 * changed-flag int, calls ElementKt.buttonContent with a RowScope for kind 0 or the studio preview
 * body with a BoxScope for any other kind.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ui.applin.studio.StudioElementsKt;

/** Row and box content lambdas chosen by `kind`. */
public final class RowBoxLambda implements Function3 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int flags;

    public RowBoxLambda(String title, String subtitle, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int changed = (Integer) p3;
        // p1 must match the branch, a RowScope for kind 0 and a BoxScope otherwise, or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return ElementKt.buttonContent(title, subtitle, flags, (RowScope) p1, (Composer) p2, changed);
            case 1:
            default:
                return StudioElementsKt.studioElementPreviewBody(title, subtitle, flags, (BoxScope) p1, (Composer) p2, changed);
        }
    }
}
