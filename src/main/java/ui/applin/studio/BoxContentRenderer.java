/*
 * Bundles one MutableState with a selector so that a single object can act as a three-argument
 * content lambda for four different floating-button renderers. invoke picks the target by kind,
 * casts the arguments to BoxScope, Composer and Integer, and returns whatever the target returns.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

public final class BoxContentRenderer implements ContentLambda {
    public final MutableState state;
    public final int kind;
    public BoxContentRenderer(MutableState dialogState, int padding) {
        this.kind = padding;
        this.state = dialogState;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind other than 0, 1 or 2, including negative values, falls through to the default
        // branch.
        switch (this.kind) {
            case 0:
                return ManageThemeKt.floatAddButton(state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return PageAdsKt.renderFloatButton(state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return PageProjectKt.floatButtonsContent(state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return PageTicketKt.floatButtonContent(state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }

    }
}
