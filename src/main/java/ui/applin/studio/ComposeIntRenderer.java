/*
 * Holds one int value and a selector, and acts as a two-argument composable content function that
 * forwards to one of six static recompose or refresh functions. Every branch passes the captured
 * value first, then the Composer and the unboxed Integer argument.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;

import functions.ComposableContent;

public final class ComposeIntRenderer implements ComposableContent {
    public final int value;
    public final int kind;
    public ComposeIntRenderer(int version, int padding) {
        this.kind = padding;
        this.value = version;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 4 each map to one function; 5 and every other value go to
        // appDrawerMenuRefresh.
        switch (this.kind) {
            case 0:
                return PageAdsKt.rerenderAdsListView(value, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return StudioPageKt.updateStudioPage(value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PageOrderKt.orderListViewUpdate(value, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PageProjectKt.recomposeProjectListView(value, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return StudioKt.applinStudioRecompose(value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StudioKt.appDrawerMenuRefresh(value, (Composer) obj, ((Integer) obj2).intValue());
        }

    }
}
