/*
 * Holds a target object and a kind index, and when invoked with no arguments passes the target to
 * one of three static helpers chosen by the kind, returning that helper's result unchanged.
 */
package androidx.compose.runtime;

import b5.a_2;

public final class ComposerSupplier implements a_2 {
    public final Object target;
    public final int kind;

    public ComposerSupplier(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ComposerImpl.d((ComposerImpl)this.target);
            }
            case 1: {
                return ComposerImpl.b((ComposerImpl)this.target);
            }
        }
        // Every kind other than 0 or 1 lands here, so the target must then be a Recomposer or the
        // cast throws ClassCastException.
        return Recomposer.e((Recomposer)this.target);
    }
}
