/*
 * Captures two MutableState values and forwards them, with a scope, a Composer and int flags, to
 * one of five content functions in ComposableSingletons$ManageDesktopKt, DialogKt or
 * ManageLocaleKt. Each case expects a specific scope type as the first call argument, so the
 * selector must match the layout that calls invoke.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

public final class TwoStateScopeLambda implements ContentLambda {

    public final int $selector;
    public final MutableState s1;
    public final MutableState s2;

    public TwoStateScopeLambda(MutableState p1, MutableState p2, int selector) {
        this.$selector = selector;
        this.s1 = p1;
        this.s2 = p2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Scopes by case: 0 and 2 need BoxScope, 1 needs RowScope, 3 needs ColumnScope, and any
        // other value needs LazyItemScope for localeItemContent. A mismatch throws
        // ClassCastException before the target runs.
        switch ($selector) {
            case 0: return ComposableSingletons$ManageDesktopKt.desktopPanelContent(this.s1, this.s2, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1: return DialogKt.buttonRowContent(this.s1, this.s2, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2: return DialogKt.previewBoxContent(this.s1, this.s2, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3: return DialogKt.fieldsColumnContent(this.s1, this.s2, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default: return ManageLocaleKt.localeItemContent(this.s1, this.s2, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
