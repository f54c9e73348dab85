/*
 * A zero-argument action that captures a BoxScope, a MutableState and two indices. On invoke, kind
 * 0 forwards them to floatButtonAction0812 and any other kind to floatButtonBox, keeping the order
 * scope, state, firstIndex, secondIndex.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposeKtThunk implements Function0 {
    public final int kind;
    public final BoxScope scope;
    public final MutableState state;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * No range check is made here; the indices reach the callee exactly as given.
     */
    public ComposeKtThunk(BoxScope scope, MutableState state, int firstIndex, int secondIndex, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int a = firstIndex;
                int b = secondIndex;
                return ComposeKt.floatButtonAction0812(scope, state, a, b);
            }
            default: {
                int a = firstIndex;
                int b = secondIndex;
                return ComposeKt.floatButtonBox(scope, state, a, b);
            }
        }
    }
}
