/*
 * Wraps one captured label string as a three-argument content callback. Each call goes to one of
 * eleven DialogKt or ComponentsKt functions, chosen by $selector. The caller picks the target at
 * construction time. invoke passes the label first, then the scope, the Composer and the Integer
 * flags, in the order it receives them.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import functions.ContentLambda;

/**
 * Contenu composable qui reçoit le label capturé.
 */
public final class BoxContentLambda implements ContentLambda {

    /**
     * Fixed at construction. Values 0 to 9 select a named case, and any other value, negative ones
     * included, reaches placeholderBoxContent.
     */
    public final int $selector;
    public final String label;

    public BoxContentLambda(String label, int selector) {
        this.$selector = selector;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to BoxScope in every case except 7, which expects a
        // ColumnScope, so pairing a selector with the wrong scope throws ClassCastException. A
        // null third argument throws NullPointerException when it is unboxed.
        switch ($selector) {
            case 0: return DialogKt.titleBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1: return DialogKt.messageBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2: return DialogKt.headerBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3: return DialogKt.labelBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4: return DialogKt.hintBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5: return DialogKt.captionBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6: return ComponentsKt.textBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7: return ComponentsKt.textColumnContent(this.label, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8: return ComponentsKt.iconBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9: return ComponentsKt.badgeBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default: return ComponentsKt.placeholderBoxContent(this.label, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
