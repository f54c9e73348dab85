/*
 * Captures four MutableState values and forwards them, in the order s1 to s4, with a
 * three-argument content call. The targets are two functions in
 * ComposableSingletons$ManageDesktopKt and one in DialogKt. The selector chooses the target and
 * also whether the first call argument is cast to ColumnScope or BoxScope.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import functions.ContentLambda;

/**
 * Reçoit quatre states ({@code s1} à {@code s4}) et les transmet
 * au composable cible.
 */
public final class ThreeStateComposableLambda implements ContentLambda {

    public final int $selector;
    public final MutableState s1;
    public final MutableState s2;
    public final MutableState s3;
    public final MutableState s4;

    public ThreeStateComposableLambda(int selector, MutableState p1,
                                      MutableState p2, MutableState p3,
                                      MutableState p4) {
        // The selector is the first parameter. p1 to p4 are stored as s1 to s4 in the same order,
        // and that is the order in which the target receives them.
        this.$selector = selector;
        this.s1 = p1;
        this.s2 = p2;
        this.s3 = p3;
        this.s4 = p4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Case 0 needs a ColumnScope. Case 1 and every other value need a BoxScope, and any
        // selector other than 0 or 1 ends in DialogKt.formBoxContent.
        switch ($selector) {
            case 0: return ComposableSingletons$ManageDesktopKt.desktopColumnContent(this.s1, this.s2, this.s3, this.s4, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1: return ComposableSingletons$ManageDesktopKt.desktopBoxContent(this.s1, this.s2, this.s3, this.s4, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default: return DialogKt.formBoxContent(this.s1, this.s2, this.s3, this.s4, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
