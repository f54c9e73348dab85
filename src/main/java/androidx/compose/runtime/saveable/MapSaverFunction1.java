/*
 * Stateless one-argument function keyed by kind. Kind 0 requires a Map and hands it to
 * SaveableStateHolderImpl.a, while any other kind passes the argument uncast to SaverKt.b.
 */
package androidx.compose.runtime.saveable;

import b5.l;

import java.util.Map;

public final class MapSaverFunction1 implements l {
    public final int kind;

    public MapSaverFunction1(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return SaveableStateHolderImpl.a((Map)object);
            }
        }
        return SaverKt.b(object);
    }
}
