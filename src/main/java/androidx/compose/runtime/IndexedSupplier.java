/*
 * Carries only a kind index; invoking it calls one of two argument-free static factories and
 * returns the result, with kind 0 choosing the first and every other value the second.
 */
package androidx.compose.runtime;

import b5.a_2;

public final class IndexedSupplier implements a_2 {
    public final int kind;

    public IndexedSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
            }
        }
        return ComputedProvidableCompositionLocal.a();
    }
}
