/*
 * Captures an object and two ints and forwards them, with the call argument, to one of four static
 * targets picked by kind. The type of the captured object and of the argument both depend on that
 * kind, ranging from an ImeEditCommandScope with a TextFieldBuffer to a MutableState with a
 * LazyListScope.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import functions.ValueCallback2;
import ui.applin.core.ComposeKt;

public final class m implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final Object Y;
    public final int y;
    public final int X;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                return ImeEditCommand_androidKt.b((ImeEditCommandScope) this.Y, this.y, this.X, (TextFieldBuffer) param);
            case 1:
                return StrategyKt.a((KeylineList) this.Y, this.y, this.X, (KeylineListScope) param);
            case 2:
                return MultiParagraph.b((Path) this.Y, this.y, this.X, (ParagraphInfo) param);
            // Kind 3 or any unmatched kind; Y must then be a MutableState and param a
            // LazyListScope.
            default:
                return ComposeKt.elementsListing((MutableState) this.Y, this.y, this.X, (LazyListScope) param);
        }
    }

    /**
     * The kind is the third argument and the target the fourth, so new m(1, 4, 2, path) calls
     * MultiParagraph.b(path, 1, 4, info).
     */
    public m(int first, int second, int kind, Object target) {
        this.x = kind;
        this.Y = target;
        this.y = first;
        this.X = second;
    }
}
