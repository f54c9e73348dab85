/*
 * Wraps one untyped state object. On invoke with a Composer and flags, it passes the object to
 * newReleaseMapContent when the selector is 0, or to recomposeCardContent otherwise.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class StudioFunctionAdapter implements b5.p {
    public final int selector;
    /**
     * Stored as Object and cast only inside invoke, so a state of the wrong type for the selector
     * fails with ClassCastException at render time, not at construction.
     */
    public final Object state;

    public StudioFunctionAdapter(Object obj, int i) {
        this.selector = i;
        this.state = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return DialogKt.newReleaseMapContent((SnapshotStateMap) this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StudioElementsKt.recomposeCardContent((b5.q) this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
