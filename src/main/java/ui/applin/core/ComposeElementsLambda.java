/*
 * Holds an element, a modifier, an action and three ints, and on invoke passes them, with a
 * Composer and an unboxed Integer, to one of four ComposeElementsKt update functions. All four
 * targets take the same parameter list, which is why one class can serve them all.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeElementsLambda implements Function2 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final int f$0;
    public final ElementNode f$1;
    public final Modifier f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    /**
     * Parameters are stored in arrival order except the last, i4, which becomes the selector: 0 is
     * updateTagElement, 1 is updateImageTag, 2 is updateListTag, and any other value is
     * updateLinkTag.
     */
    public ComposeElementsLambda(int i, ElementNode element, Modifier modifier, Function0 action, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.f$0 = i;
        this.f$1 = element;
        this.f$2 = modifier;
        this.f$3 = action;
        this.f$4 = i2;
        this.f$5 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the first argument is cast to Composer and the second is unboxed with
        // intValue, so a non-Integer or null second argument throws before any target runs.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                return ComposeElementsKt.updateTagElement(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, ((Integer) obj2).intValue());
            case 1:
                Composer composer2 = (Composer) obj;
                return ComposeElementsKt.updateImageTag(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer2, ((Integer) obj2).intValue());
            case 2:
                Composer composer3 = (Composer) obj;
                return ComposeElementsKt.updateListTag(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer3, ((Integer) obj2).intValue());
            default:
                Composer composer4 = (Composer) obj;
                return ComposeElementsKt.updateLinkTag(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer4, ((Integer) obj2).intValue());
        }
    }
}
