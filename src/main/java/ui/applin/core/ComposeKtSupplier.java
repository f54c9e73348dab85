/*
 * A zero-argument action holding two ints and one MutableState. Kind 0 forwards them to
 * runFloatButtonFirst and any other kind to runFloatButtonSecond, in the order first, second,
 * state.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposeKtSupplier implements Function0 {
    public final int kind;
    public final int first;
    public final int second;
    public final MutableState state;

    /**
     * Kind comes last, after the values it routes; nothing here checks the two ints.
     */
    public ComposeKtSupplier(int first, int second, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int a = first;
                int b = second;
                return ComposeKt.runFloatButtonFirst(a, b, state);
            }
            default: {
                int a = first;
                int b = second;
                return ComposeKt.runFloatButtonSecond(a, b, state);
            }
        }
    }
}
