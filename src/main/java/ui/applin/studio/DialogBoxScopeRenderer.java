/*
 * Carries the int state, the long state and four MutableState objects of the logo design dialog,
 * and renders either its box-level or its column-level content depending on kind. Both branches
 * pass the six captured states in the same order, so both targets see identical state.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

public final class DialogBoxScopeRenderer implements ContentLambda {
    public final MutableIntState index;
    public final MutableLongState timestamp;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final int kind;
    public DialogBoxScopeRenderer(MutableIntState selectedIndex, MutableLongState launchId, MutableState first, MutableState second, MutableState third, MutableState fourth, int kind) {
        this.kind = kind;
        this.index = selectedIndex;
        this.timestamp = launchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 expects a BoxScope as the first argument; any other kind expects a ColumnScope,
        // and a receiver of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DialogKt.logoDesignDialogContent(index, timestamp, first, second, third, fourth, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DialogKt.logoDesignColumnContent(index, timestamp, first, second, third, fourth, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
