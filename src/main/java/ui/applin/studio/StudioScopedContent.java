/*
 * Renders one of three scoped contents with a stored int. The first is an element dialog in a
 * BoxScope and the second an element row in a RowScope, both given a callback. The third is a page
 * preview text in a BoxScope. The callback constructor lets the caller pick between the first two,
 * and the String constructor always sets selector 2.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class StudioScopedContent implements b5.q {
    public final int selector;
    public final int size;
    public final Object payload;

    /**
     * The first int is the size and the second the selector. For example, new
     * StudioScopedContent(3, 1, cb) calls invokeAddElementBoxRow(3, cb, rowScope, ...). A selector
     * of 2 or more here reaches the default branch, which casts the callback to String and throws
     * ClassCastException.
     */
    public StudioScopedContent(int i, int i2, b5.l callback) {
        this.selector = i2;
        this.size = i;
        this.payload = callback;
    }

    public StudioScopedContent(String str, int i) {
        this.selector = 2;
        this.payload = str;
        this.size = i;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                b5.l boxCallback = (b5.l) this.payload;
                BoxScope boxScope = (BoxScope) obj;
                return DialogKt.addElementDialog(this.size, boxCallback, boxScope, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                b5.l rowCallback = (b5.l) this.payload;
                RowScope rowScope = (RowScope) obj;
                return DialogKt.invokeAddElementBoxRow(this.size, rowCallback, rowScope, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                String str = (String) this.payload;
                BoxScope boxScope2 = (BoxScope) obj;
                return StudioElementsKt.recomposePagePreviewText(str, this.size, boxScope2, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
