/*
 * Binds a MutableIntState to a three-argument composable lambda that receives a BoxScope, a
 * Composer and an int. The call goes to one of two DialogKt box renderers by caseId: 0 runs
 * indexedBoxContent, and anything else runs indexedBoxHeader.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function3;

public final class BoxStateDispatch implements Function3 {
    public final int caseId;
    public final MutableIntState state;

    public BoxStateDispatch(int i, MutableIntState mutableIntState) {
        this.caseId = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.caseId;
        BoxScope boxScope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        // Casting and unboxing happen before the switch. A null third argument therefore throws
        // NullPointerException for either case, and a wrong argument type fails with
        // ClassCastException before any renderer runs.
        int intValue = (Integer) p2;
        switch (i) {
            case 0: return DialogKt.indexedBoxContent(this.state, boxScope, composer, intValue);
            default: return DialogKt.indexedBoxHeader(this.state, boxScope, composer, intValue);
        }
    }
}
