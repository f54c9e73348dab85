/*
 * Captures an ElementItem, a Modifier and an int and, when called with a Composer and a boxed
 * changed-flag int, forwards them unchanged to one of thirteen ComposeElementsKt composables
 * chosen by kind. Every branch uses the same argument order, so a new kind needs a target with
 * that same signature. Nothing but the final fields is held, so one instance can be invoked
 * repeatedly with the same captured values.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ElementSwitchLambda implements Function2 {
    public final int kind;
    public final ElementItem element;
    public final Modifier modifier;
    public final int flags;

    /**
     * The constructor takes flags, kind, modifier, element in that order, which differs from the
     * element, modifier, flags order used in invoke.
     */
    public ElementSwitchLambda(int flags, int kind, Modifier modifier, ElementItem element) {
        this.kind = kind;
        this.element = element;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        // Kinds 0 to 11 each map to their own function; 12 and any value outside 0 to 12, such as
        // -1 or 20, go to web2.
        switch (kind) {
            case 0:
                return ComposeElementsKt.renderElement(element, modifier, flags, (Composer) p1, changed);
            case 1:
                return ComposeElementsKt.paragraph(element, modifier, flags, (Composer) p1, changed);
            case 2:
                return ComposeElementsKt.drawElement(element, modifier, flags, (Composer) p1, changed);
            case 3:
                return ComposeElementsKt.showElement(element, modifier, flags, (Composer) p1, changed);
            case 4:
                return ComposeElementsKt.displayElement(element, modifier, flags, (Composer) p1, changed);
            case 5:
                return ComposeElementsKt.info2(element, modifier, flags, (Composer) p1, changed);
            case 6:
                return ComposeElementsKt.listingElement(element, modifier, flags, (Composer) p1, changed);
            case 7:
                return ComposeElementsKt.page2(element, modifier, flags, (Composer) p1, changed);
            case 8:
                return ComposeElementsKt.logo2(element, modifier, flags, (Composer) p1, changed);
            case 9:
                return ComposeElementsKt.updateVideoElement(element, modifier, flags, (Composer) p1, changed);
            case 10:
                return ComposeElementsKt.composeElement(element, modifier, flags, (Composer) p1, changed);
            case 11:
                return ComposeElementsKt.layoutElement(element, modifier, flags, (Composer) p1, changed);
            case 12:
            default:
                return ComposeElementsKt.web2(element, modifier, flags, (Composer) p1, changed);
        }
    }
}
