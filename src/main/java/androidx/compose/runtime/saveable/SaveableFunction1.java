/*
 * One-argument function bound to a target object. With kind 0 the target is a
 * SaveableStateHolderImpl and the argument goes through uncast. Otherwise the target is cast to l
 * and the argument must be a List.
 */
package androidx.compose.runtime.saveable;

import b5.l;

import java.util.List;

public final class SaveableFunction1 implements l {
    public final Object target;
    public final int kind;

    public SaveableFunction1(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl)this.target, object);
            }
        }
        return MapSaverKt.b((l)this.target, (List)object);
    }
}
