/*
 * Supplies a value by passing its stored target to one of two static helpers. Kind 0 treats the
 * target as a SaveableHolder, and any other kind treats it as a SaveableStateRegistryWrapper. If
 * target and kind disagree, the cast fails only when invoke is called.
 */
package androidx.compose.runtime.saveable;

import b5.a_2;

public final class HolderSupplier implements a_2 {
    public final Object target;
    public final int kind;

    public HolderSupplier(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SaveableHolder.a((SaveableHolder)this.target);
            }
        }
        return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper)this.target);
    }
}
