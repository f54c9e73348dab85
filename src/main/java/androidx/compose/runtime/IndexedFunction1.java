/*
 * Adapts a one-argument call into a call on one of eleven static helpers, chosen by the kind fixed
 * at construction. Each branch passes the stored target, cast to the type that branch expects,
 * together with the invoke argument, which is usually cast as well. The helper's result is
 * returned unchanged. Kind and target must agree: an instance built with kind 5 and a target that
 * is not a Recomposer is created without complaint, but throws ClassCastException on its first
 * invoke.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import b5.l;

public final class IndexedFunction1 implements l {
    public final Object target;
    /**
     * Values 0 through 9 have their own case; every other value, including negatives, takes the
     * final SnapshotMutableStateImpl call.
     */
    public final int kind;

    public IndexedFunction1(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return NestedContentMap.a((MovableContentStateReference)this.target, (NestedMovableContent)object);
            }
            case 1: {
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((MutableScatterSet)this.target, object);
            }
            case 2: {
                // Both the target and the argument pass through uncast here, so any type check is
                // left to the helper.
                return ComposerImpl.c(this.target, object);
            }
            case 3: {
                return MovableContentState.a((MovableContentState)this.target, (MovableContentStateReference)object);
            }
            case 4: {
                return Recomposer.a((ControlledComposition)this.target, object);
            }
            case 5: {
                return Recomposer.g((Recomposer)this.target, (Throwable)object);
            }
            case 6: {
                // Kinds 6 to 9 each require the matching boxed type, so for example an Integer
                // passed to kind 6 fails the Double cast; a null argument passes any of these
                // casts.
                return SnapshotMutableDoubleStateImpl.c((SnapshotMutableDoubleStateImpl)this.target, (Double)object);
            }
            case 7: {
                return SnapshotMutableFloatStateImpl.c((SnapshotMutableFloatStateImpl)this.target, (Float)object);
            }
            case 8: {
                return SnapshotMutableIntStateImpl.c((SnapshotMutableIntStateImpl)this.target, (Integer)object);
            }
            case 9: {
                return SnapshotMutableLongStateImpl.c((SnapshotMutableLongStateImpl)this.target, (Long)object);
            }
        }
        // Reached for kind 10 or any value outside 0..9; the argument passes through uncast.
        return SnapshotMutableStateImpl.c((SnapshotMutableStateImpl)this.target, object);
    }
}
