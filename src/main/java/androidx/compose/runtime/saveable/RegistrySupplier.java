/*
 * Stateless supplier that returns the result of one of two argument-free static calls:
 * SaveableStateHolderKt.a for kind 0 and SaveableStateRegistryKt.a otherwise.
 */
package androidx.compose.runtime.saveable;

import b5.a_2;

public final class RegistrySupplier implements a_2 {
    public final int kind;

    public RegistrySupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SaveableStateHolderKt.a();
            }
        }
        return SaveableStateRegistryKt.a();
    }
}
