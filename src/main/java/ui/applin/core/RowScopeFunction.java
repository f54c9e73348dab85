/*
 * A row-scoped composable lambda holding a title and a text. Kind 0 renders them through
 * dialogRowContent and any other kind through dialogTitleRowContent, passing along the RowScope,
 * the Composer and the flags.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowScopeFunction implements Function3 {
    public final int kind;
    public final String title;
    public final String text;

    /**
     * Kind comes last, after the two strings it routes.
     */
    public RowScopeFunction(String title, String text, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a1, Object composer, Object flags) {
        switch (kind) {
            case 0:
                return DialogKt.dialogRowContent(title, text, (RowScope) a1, (Composer) composer, (Integer) flags);
            default:
                return DialogKt.dialogTitleRowContent(title, text, (RowScope) a1, (Composer) composer, (Integer) flags);
        }
    }
}
