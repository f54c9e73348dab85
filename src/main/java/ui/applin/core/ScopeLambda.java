/*
 * Captures an index, a holder object and a MutableState, and the constructor used fixes kind: an
 * ElementItem gives kind 0, composed in a RowScope, and an AppPage gives kind 1, composed in a
 * BoxScope.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

/** Row and box content lambdas capturing an index and a state. */
public final class ScopeLambda implements Function3 {
    public final int kind;
    public final int index;
    /**
     * Typed Object so both constructors can share it; invoke casts it back to the type its kind
     * stored.
     */
    public final Object holder;
    public final MutableState state;

    public ScopeLambda(int index, AppPage page, MutableState state) {
        this.kind = 1;
        this.index = index;
        this.holder = page;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int changed = (Integer) p3;
        switch (kind) {
            case 0:
                return ComposeElementsKt.elementRow((ElementItem) holder, index, state, (RowScope) p1, (Composer) p2, changed);
            case 1:
            default:
                // The fully qualified name picks the studio package's DialogKt over the one in
                // this package.
                return ui.applin.studio.DialogKt.invokeEditPageBox(index, (AppPage) holder, state, (BoxScope) p1, (Composer) p2, changed);
        }
    }

    public ScopeLambda(ElementItem element, int index, MutableState state) {
        this.kind = 0;
        this.holder = element;
        this.index = index;
        this.state = state;
    }
}
