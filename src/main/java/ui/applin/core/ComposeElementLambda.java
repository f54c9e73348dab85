/*
 * Wraps one of three ComposeElementsKt functions as a two-argument function that receives a
 * Composer and an Integer. The constructor stores an element, a modifier and two ints once. Each
 * invoke then passes them, with the cast arguments, to lineBreak, eBookElement or paragraphRow, as
 * the selector field decides.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeElementLambda implements Function2 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final int f$0;
    public final ElementNode f$1;
    public final Modifier f$2;
    public final int f$3;

    /**
     * This constructor fixes the selector at 2, which lands in the default branch and so always
     * calls paragraphRow. Its parameter order also differs from the other constructor's.
     */
    public ComposeElementLambda(int i, int i2, Modifier modifier, ElementNode element) {
        this.$r8$classId = 2;
        this.f$0 = i;
        this.f$1 = element;
        this.f$2 = modifier;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0 or 1 reaches paragraphRow. The second argument is unboxed with
        // intValue, so a null there throws NullPointerException.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                return ComposeElementsKt.lineBreak(this.f$0, this.f$1, this.f$2, this.f$3, composer, ((Integer) obj2).intValue());
            case 1:
                Composer composer2 = (Composer) obj;
                return ComposeElementsKt.eBookElement(this.f$0, this.f$1, this.f$2, this.f$3, composer2, ((Integer) obj2).intValue());
            default:
                Composer composer3 = (Composer) obj;
                return ComposeElementsKt.paragraphRow(this.f$0, this.f$1, this.f$2, this.f$3, composer3, ((Integer) obj2).intValue());
        }
    }

    /**
     * The last parameter becomes the selector: 0 means lineBreak, 1 means eBookElement, and any
     * other value means paragraphRow.
     */
    public ComposeElementLambda(ElementNode element, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$1 = element;
        this.f$2 = modifier;
        this.f$0 = i;
        this.f$3 = i2;
    }
}
