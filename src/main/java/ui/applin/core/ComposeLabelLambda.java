/*
 * Wraps ComposeKt.centeredPage or ComposeKt.invokeCenteredBox as a two-argument function that
 * carries a string, a three-argument content function and two ints. A separate selector int picks
 * which of the two it calls.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLabelLambda implements Function2 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final int f$0;
    public final String f$1;
    public final Function3 f$2;
    public final int f$3;
    public final int f$4;

    /**
     * The final parameter i4 is the selector: 0 leads to centeredPage, and every other value leads
     * to invokeCenteredBox.
     */
    public ComposeLabelLambda(int i, String str, Function3 content, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.f$0 = i;
        this.f$1 = str;
        this.f$2 = content;
        this.f$3 = i2;
        this.f$4 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both targets get the same stored values in the same order, followed by the Composer and
        // the unboxed Integer. Only the called function differs.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                return ComposeKt.centeredPage(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                return ComposeKt.invokeCenteredBox(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer2, ((Integer) obj2).intValue());
        }
    }
}
