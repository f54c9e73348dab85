/*
 * Captures an int code, a String label and two more ints. It passes them, as (code, label, level,
 * flags) plus the Composer and Integer it receives, to photoPage, iconTextRow or iconTextColumn.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that captured three ints and a String and forwards them
 * to a top-level (Int, String, Int, Int, Composer, Int) function chosen by
 * {@code kind}.
 */
public final class LabelArgsComposable implements Function2 {
    public final String label;
    public final int code;
    public final int level;
    public final int flags;
    public final int kind;

    /**
     * Always builds kind 0, so this form can only reach photoPage.
     */
    public LabelArgsComposable(final int code, final String label,
                               final int level, final int flags) {
        this.kind = 0;
        this.code = code;
        this.label = label;
        this.level = level;
        this.flags = flags;
    }

    public LabelArgsComposable(final String label, final int code,
                               final int level, final int flags, final int kind) {
        this.kind = kind;
        this.label = label;
        this.code = code;
        this.level = level;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 1 selects iconTextRow; 2 and every other value, negative ones included, select
        // iconTextColumn.
        switch (this.kind) {
            case 0:
                return ComposePagesKt.photoPage(code, label, level, flags, (Composer) p1, (Integer) p2);
            case 1:
                return FunsKt.iconTextRow(code, label, level, flags, (Composer) p1, (Integer) p2);
            default:
                return FunsKt.iconTextColumn(code, label, level, flags, (Composer) p1, (Integer) p2);
        }
    }
}
