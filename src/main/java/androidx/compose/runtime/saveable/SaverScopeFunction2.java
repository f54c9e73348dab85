/*
 * Stateless two-argument function over a SaverScope. Kind 0 pairs the scope with a
 * SaveableStateHolderImpl for SaveableStateHolderImpl.b, and any other kind passes the second
 * argument uncast to SaverKt.a.
 */
package androidx.compose.runtime.saveable;

import b5.p;

public final class SaverScopeFunction2 implements p {
    public final int kind;

    public SaverScopeFunction2(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        // Cast once before the switch, so a first argument of any other type throws
        // ClassCastException whatever the kind.
        SaverScope saverScope = (SaverScope)object;
        switch (n) {
            case 0: {
                return SaveableStateHolderImpl.b(saverScope, (SaveableStateHolderImpl)object2);
            }
        }
        return SaverKt.a(saverScope, object2);
    }
}
