/*
 * Adapts ScrollState.b into a two-argument Kotlin function taking a SaverScope and a ScrollState.
 * The class holds no state, so a single instance can be shared.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class ScrollStateSaver implements Function2 {
    @Override
    public final Object invoke(Object scope, Object state) {
        return ScrollState.b((SaverScope) scope, (ScrollState) state);
    }
}
