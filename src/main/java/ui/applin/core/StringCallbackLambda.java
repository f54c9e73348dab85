/*
 * Captures an ElementItem and a MutableState and, when called with one value, forwards that value
 * with them to one of six ComposeElementsKt handlers chosen by kind.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Value-change callbacks for an element and its [MutableState]. */
public final class StringCallbackLambda implements Function1 {
    public final int kind;
    public final ElementItem element;
    public final MutableState state;

    public StringCallbackLambda(ElementItem element, int kind, MutableState state) {
        this.kind = kind;
        this.element = element;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        // Kinds 2 and 3 expect a Boolean and pass it last; all other kinds expect a String and
        // pass it first, so a mismatched kind and value throws ClassCastException, while a null
        // passes either cast.
        switch (kind) {
            case 0:
                return ComposeElementsKt.onTextChange((String) p1, element, state);
            case 1:
                return ComposeElementsKt.onInputChange((String) p1, element, state);
            case 2:
                return ComposeElementsKt.onToggleChange(element, state, (Boolean) p1);
            case 3:
                return ComposeElementsKt.onCheckChange(element, state, (Boolean) p1);
            case 4:
                return ComposeElementsKt.onFieldChange((String) p1, element, state);
            case 5:
            default:
                return ComposeElementsKt.onValueChange((String) p1, element, state);
        }
    }
}
