/*
 * Packs many two-argument callbacks into one class. An instance is built with a kind number, and
 * invoke uses that number to pick one static target. It casts both Object arguments to the types
 * that target takes and returns its result unchanged. Every branch but kind 3 pairs a SaverScope
 * with one value type, drawn from the lazy list, grid, staggered grid, selection, carousel,
 * pull-to-refresh and text-style classes. Kind 3 takes a LazyGridItemSpanScope and an Integer
 * instead. The kind is final, so one object always routes to the same target.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;

import functions.ComposableContent;

/**
 * Implements ComposableContent so one object can be passed wherever that two-argument interface is
 * expected; the kind in x picks which of the 29 branches handles each call.
 */
public final class m implements ComposableContent {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;

    @Override // functions.ComposableContent
    public final Object invoke(Object first, Object second) {
        // Nothing checks the kind: 0 to 27 have their own cases and every other value, such as 28,
        // -1 or 500, lands in default. Each cast is checked at run time, so passing a
        // LazyGridState as second under kind 0 throws ClassCastException before the target runs.
        switch (this.x) {
            case 0:
                return LazyListState.c((SaverScope) first, (LazyListState) second);
            case 1:
                return ((LazyListState.Companion) null).c((SaverScope) first, (LazyListState) second);
            case 2:
                return ((LazyListState.Companion) null).a((SaverScope) first, (LazyListState) second);
            case 3:
                // Here second is cast to Integer, so the int must arrive boxed.
                return LazyGridIntervalContent.e((LazyGridItemSpanScope) first, (Integer) second);
            case 4:
                return LazyGridState.b((SaverScope) first, (LazyGridState) second);
            case 5:
                return ((LazyGridState.Companion) null).b((SaverScope) first, (LazyGridState) second);
            case 6:
                return ((LazyGridState.Companion) null).a((SaverScope) first, (LazyGridState) second);
            case 7:
                return LazyStaggeredGridState.a((SaverScope) first, (LazyStaggeredGridState) second);
            case 8:
                return SelectionRegistrarImpl.a((SaverScope) first, (SelectionRegistrarImpl) second);
            case 9:
                return CarouselPagerState.f((SaverScope) first, (CarouselPagerState) second);
            case 10:
                return CarouselState.c((SaverScope) first, (CarouselState) second);
            case 11:
                return PullToRefreshStateImpl.a((SaverScope) first, (PullToRefreshStateImpl) second);
            case 12:
                return SaversKt.l((SaverScope) first, (AnnotatedString) second);
            case 13:
                return SaversKt.p((SaverScope) first, (TextDecoration) second);
            case 14:
                return SaversKt.Q((SaverScope) first, (TextGeometricTransform) second);
            case 15:
                return SaversKt.J((SaverScope) first, (TextIndent) second);
            case 16:
                return SaversKt.g((SaverScope) first, (FontWeight) second);
            case 17:
                return SaversKt.A((SaverScope) first, (LinkAnnotation.Url) second);
            case 18:
                return SaversKt.B((SaverScope) first, (BaselineShift) second);
            case 19:
                // The cast is to the raw List type, so element types are not checked by it.
                return SaversKt.c((SaverScope) first, (List) second);
            case 20:
                return SaversKt.E((SaverScope) first, (TextRange) second);
            case 21:
                return SaversKt.k((SaverScope) first, (Shadow) second);
            case 22:
                return SaversKt.b((SaverScope) first, (TextUnit) second);
            case 23:
                return SaversKt.j((SaverScope) first, (Offset) second);
            case 24:
                return SaversKt.O((SaverScope) first, (LocaleList) second);
            case 25:
                return SaversKt.a((SaverScope) first, (Locale) second);
            case 26:
                return SaversKt.w((SaverScope) first, (LineHeightStyle) second);
            case 27:
                return SaversKt.u((SaverScope) first, (AnnotatedString.Range) second);
            // Kind 28 reaches this branch, and so does any kind above 28 or below 0; an
            // out-of-range kind routes here and fails only if second is not a
            // LinkAnnotation.Clickable.
            default:
                return SaversKt.P((SaverScope) first, (LinkAnnotation.Clickable) second);
        }
    }

    /**
     * Stores the kind with no range check, so the caller alone decides which branch invoke will
     * take.
     */
    public m(int kind) {
        this.x = kind;
    }
}
