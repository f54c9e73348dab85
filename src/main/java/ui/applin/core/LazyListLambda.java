/*
 * Captures a list and a MutableState and, when invoked with a LazyListScope receiver, forwards
 * them with that scope to one of three DialogKt functions chosen by kind; kinds other than 0 and 1
 * use invokeColorPicker.
 */
package ui.applin.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lambdas over `(list, state)` with LazyListScope receivers. */
public final class LazyListLambda implements Function1 {
    public final int kind;
    public final List items;
    public final MutableState state;

    public LazyListLambda(List items, int kind, MutableState state) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException unless p1 is a LazyListScope; a null passes the cast
        // and reaches the target as null.
        LazyListScope scope = (LazyListScope) p1;
        switch (kind) {
            case 0:
                return DialogKt.colorPickerRow(items, state, scope);
            case 1:
                return DialogKt.colorPickerListContent(items, state, scope);
            case 2:
            default:
                return DialogKt.invokeColorPicker(items, state, scope);
        }
    }
}
