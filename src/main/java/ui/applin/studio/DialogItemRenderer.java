/*
 * Shares two MutableIntState objects and one MutableState between a column step of the new release
 * dialog and an item of the new page list, chosen by kind.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

public final class DialogItemRenderer implements ContentLambda {
    public final MutableIntState index;
    public final MutableIntState count;
    public final MutableState state;
    public final int kind;
    public DialogItemRenderer(MutableIntState index, MutableIntState index2, MutableState version, int padding) {
        this.kind = padding;
        this.index = index;
        this.count = index2;
        this.state = version;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three captured states reach both targets in the same order; kind 0 expects a
        // ColumnScope receiver, and any other value expects a LazyItemScope.
        switch (this.kind) {
            case 0:
                return DialogKt.newReleaseStepContent(index, count, state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DialogKt.invokeNewPageItem(index, count, state, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }

    }
}
