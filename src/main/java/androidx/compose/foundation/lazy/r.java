package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import functions.ComposableContent;
import functions.ValueCallback2;

public final class r implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final Object y;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                return ParentSizeNode.a((Placeable) this.y, (Placeable.PlacementScope) param);
            case 1:
                return LazyListCacheWindowScope.a((ComposableContent) this.y, (LazyListPrefetchResultScope) param);
            case 2:
                return LazyListMeasureKt.c((LazyListMeasuredItemProvider) this.y, (Integer) param);
            case 3:
                return LazyListState.d((LazyListState) this.y, (Float) param);
            case 4:
                return ((LazyListState.Companion) null).d((LazyListPrefetchStrategy) this.y, (List) param);
            default:
                return ((LazyListState.Companion) null).b((LazyLayoutCacheWindow) this.y, (List) param);
        }
    }

    public r(Object target, int kind) {
        this.x = kind;
        this.y = target;
    }
}
