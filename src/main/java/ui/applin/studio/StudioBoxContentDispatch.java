/*
 * Sends a three-argument content call to one of four layout bodies, picked by a fixed selector. It
 * casts the first argument to the scope each body needs and unboxes the third as the int flags
 * passed on with the Composer.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class StudioBoxContentDispatch implements b5.q {
    public final int selector;

    public StudioBoxContentDispatch(int i) {
        this.selector = i;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Selectors 0 to 2 expect a BoxScope and any other value expects a ColumnScope. A first
        // argument of the wrong kind throws ClassCastException, and a null third argument throws
        // NullPointerException on unboxing.
        switch (this.selector) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                return PageTicketComposables.noTicketsContent(boxScope, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                BoxScope boxScope2 = (BoxScope) obj;
                return PageTicketComposables.ticketBodyContent(boxScope2, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                BoxScope boxScope3 = (BoxScope) obj;
                return StudioSingletons.boxDialogContent(boxScope3, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                return StudioSingletons.cardLogoContent(columnScope, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
