/*
 * A four-argument lambda with two captured slots whose meaning depends on kind. Kind 0 handles a
 * gesture from two Offsets and two Floats against two MutableStates. Any other kind renders a
 * pager page from a List and an ElementItem, using a Composer.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class ZoomableImageFunction4 implements Function4 {
    public final int kind;
    public final Object first;
    public final Object other;

    public ZoomableImageFunction4(int kind, Object first, Object other) {
        this.kind = kind;
        this.first = first;
        this.other = other;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        switch (kind) {
            case 0:
                return ComposePagesKt$ZoomableImage$1$1.onGesture((MutableState) first, (MutableState) other, (Offset) a1, (Offset) a2, (Float) a3, (Float) a4);
            default:
                // In this branch the first argument is the pager value and the second its Integer,
                // with the Composer and flags last.
                return ComposeElementsKt.elementPagerPage((List) first, (ElementItem) other, (com.google.accompanist.pager.c) a1, (Integer) a2, (Composer) a3, (Integer) a4);
        }
    }
}
