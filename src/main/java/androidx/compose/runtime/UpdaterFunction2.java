/*
 * Wraps a one-argument function block. On a two-argument call it forwards the block, the first
 * argument and the second argument, cast to j0_2, to Updater.a for kind 0 or to Updater.b for any
 * other kind.
 */
package androidx.compose.runtime;

import b5.l;
import b5.p;

import kotlin.j0_2;

public final class UpdaterFunction2 implements p {
    public final l block;
    public final int kind;

    public UpdaterFunction2(l function, int n) {
        this.kind = n;
        this.block = function;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return Updater.a(this.block, object, (j0_2)object2);
            }
        }
        return Updater.b(this.block, object, (j0_2)object2);
    }
}
