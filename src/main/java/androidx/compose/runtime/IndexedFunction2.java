/*
 * Binds a stored target to one of three two-argument static helpers, chosen by kind. Kinds 0 and 1
 * both take a Set followed by a Snapshot and differ only in the type of the target. Every other
 * kind casts the target to RememberManager and the first argument to Integer.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import b5.p;

import java.util.Set;

public final class IndexedFunction2 implements p {
    public final Object target;
    public final int kind;

    public IndexedFunction2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return Recomposer$recompositionRunner$2.a((Recomposer)this.target, (Set)object, (Snapshot)object2);
            }
            case 1: {
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((kotlinx.coroutines.channels.h)this.target, (Set)object, (Snapshot)object2);
            }
        }
        // Any kind other than 0 or 1 comes here, so a mismatched target or a non-Integer first
        // argument throws ClassCastException.
        return ComposerKt.a((RememberManager)this.target, (Integer)object, object2);
    }
}
