/*
 * A one-argument callback holding an index and a MutableState. Kinds 0 and 1 treat the argument as
 * an Offset and pass it to long-press handlers. Kind 2 and every other kind treat it as a Map and
 * pass it to listing actions. Both constructors fill the same three fields.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class OffsetMapCallback implements Function1 {
    public final int kind;
    public final int index;
    public final MutableState state;

    public OffsetMapCallback(int index, MutableState state, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object offset) {
        switch (this.kind) {
            case 0: {
                MutableState state = this.state;
                Offset offsetObj = (Offset) offset;
                int idx = this.index;
                return ComposeElementsKt$column$1$1$1$1$modifier2$1$1.longPressHandler(idx, state, offsetObj);
            }
            case 1:
                return ComposeElementsKt$row$1$1$1$1$modifier2$1$1.handleLongPress(this.index, this.state, (Offset) offset);
            case 2: {
                int loop = this.index;
                Map map = (Map) offset;
                return ComposeKt.elements4ListingAction18Map(this.state, loop, map);
            }
            default: {
                int loop = this.index;
                Map map = (Map) offset;
                return ComposeKt.invokeElements4ListingMap(this.state, loop, map);
            }
        }
    }

    /**
     * Gives the same result as the first constructor; only the order of index and state differs,
     * and the argument types pick which overload runs.
     */
    public OffsetMapCallback(MutableState state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }
}
