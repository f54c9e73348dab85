/*
 * Pairs a MutableState with an int state in a one-argument callback whose argument type depends on
 * caseId. The argument is a Map for DialogKt.applyResultMap and a LazyListScope for the other two
 * cases.
 */
package ui.applin.studio;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MapLazyDispatch implements Function1 {
    public final int caseId;
    public final MutableIntState itemCountState;
    public final MutableState state;

    public MapLazyDispatch(MutableState mutableState, MutableIntState mutableIntState, int i) {
        this.caseId = i;
        this.state = mutableState;
        this.itemCountState = mutableIntState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Passing a LazyListScope with caseId 0, or a Map with any other id, throws
        // ClassCastException. Id 1 builds the release list, and every id other than 0 and 1 builds
        // the theme list.
        switch (this.caseId) {
            case 0: return DialogKt.applyResultMap(this.state, this.itemCountState, (Map) p0);
            case 1: return ManageReleaseKt.releaseList(this.state, this.itemCountState, (LazyListScope) p0);
            default: return ManageThemeKt.themeList(this.state, this.itemCountState, (LazyListScope) p0);
        }
    }
}
