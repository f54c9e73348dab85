/*
 * Function object with one fixed target: invoke passes its stored list, action and four ints, plus
 * the Composer and the unboxed Integer, to ComposeKt.elementsContent.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeItemsLambda implements Function2 {
    public final int f$0;
    public final List f$1;
    public final int f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    /**
     * Parameter order differs from field order: i2 goes to f$2, i3 to f$4, i4 to f$5, and the
     * list, passed last, lands in f$1.
     */
    public ComposeItemsLambda(int i, int i2, int i3, int i4, Function0 action, List list) {
        this.f$0 = i;
        this.f$1 = list;
        this.f$2 = i2;
        this.f$3 = action;
        this.f$4 = i3;
        this.f$5 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposeKt.elementsContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
