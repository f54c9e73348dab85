/*
 * Captures a list and an int state as a LazyListScope builder. invoke receives the scope and hands
 * it, together with the captured list and state, to one of five DialogKt item builders chosen by
 * caseId.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyListDispatch implements Function1 {
    public final int caseId;
    /**
     * The list is stored as a raw List and passed on as given. Its element type is whatever the
     * selected builder expects.
     */
    public final List items;
    public final MutableIntState itemCountState;

    public LazyListDispatch(List list, MutableIntState mutableIntState, int i) {
        this.caseId = i;
        this.items = list;
        this.itemCountState = mutableIntState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Ids 0 to 3 have their own builders; 4 and any other value use radioListItems.
        switch (this.caseId) {
            case 0: return DialogKt.selectionListItems(this.items, this.itemCountState, (LazyListScope) p0);
            case 1: return DialogKt.choiceListItems(this.items, this.itemCountState, (LazyListScope) p0);
            case 2: return DialogKt.optionListItems(this.items, this.itemCountState, (LazyListScope) p0);
            case 3: return DialogKt.pickerListItems(this.items, this.itemCountState, (LazyListScope) p0);
            default: return DialogKt.radioListItems(this.items, this.itemCountState, (LazyListScope) p0);
        }
    }
}
