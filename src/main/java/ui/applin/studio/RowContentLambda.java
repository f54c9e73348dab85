/*
 * Adapts a captured ValueCallback2 into a row content callback. invoke casts its three arguments
 * to RowScope, Composer and int. It then passes the callback and those values to one of five
 * DialogKt button-content functions selected by $selector.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import functions.ContentLambda;
import functions.ValueCallback2;

/**
 * Contenu de rangée qui reçoit le callback capturé.
 */
public final class RowContentLambda implements ContentLambda {

    public final int $selector;
    public final ValueCallback2 callback;

    public RowContentLambda(ValueCallback2 callback, int selector) {
        this.$selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three casts run before the switch, so a wrong argument type or a null Integer fails
        // the same way whichever case is chosen.
        int selector = this.$selector;
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // 0 to 3 pick named cases. Any other selector uses textButtonsContent.
        switch (selector) {
            case 0: return DialogKt.confirmButtonsContent(this.callback, rowScope, composer, intValue);
            case 1: return DialogKt.cancelButtonsContent(this.callback, rowScope, composer, intValue);
            case 2: return DialogKt.actionButtonsContent(this.callback, rowScope, composer, intValue);
            case 3: return DialogKt.iconButtonsContent(this.callback, rowScope, composer, intValue);
            default: return DialogKt.textButtonsContent(this.callback, rowScope, composer, intValue);
        }
    }
}
