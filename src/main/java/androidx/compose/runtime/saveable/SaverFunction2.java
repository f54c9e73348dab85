/*
 * Two-argument function whose first argument is always cast to SaverScope; the stored target and
 * the kind decide the helper. Kinds 0 and 1 cast the target to p and forward the second argument
 * unchanged, to ListSaverKt.a and MapSaverKt.a respectively. Any other kind requires a Saver
 * target and a MutableState second argument.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import b5.p;

public final class SaverFunction2 implements p {
    public final Object target;
    public final int kind;

    public SaverFunction2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return ListSaverKt.a((p)this.target, (SaverScope)object, object2);
            }
            case 1: {
                return MapSaverKt.a((p)this.target, (SaverScope)object, object2);
            }
        }
        return RememberSaveableKt.a((Saver)this.target, (SaverScope)object, (MutableState)object2);
    }
}
