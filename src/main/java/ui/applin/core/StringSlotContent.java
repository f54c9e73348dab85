/*
 * Captures one String and, when Compose invokes it as scoped content, passes that String with the
 * scope, Composer and Integer to one of thirteen functions picked by kind. Kind decides which
 * scope type the receiver must be, so each instance has to be used inside a matching layout.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda that captured a single String and forwards it,
 * together with its scope, to a top-level function chosen by {@code kind}.
 */
public final class StringSlotContent implements Function3 {
    public final String title;
    public final int kind;

    /**
     * Kind is stored unchecked; 12 or any unlisted value reaches invokeCmdMenuItem.
     */
    public StringSlotContent(final String title, final int kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0, 1, 2 and the default need a ColumnScope receiver, while 3 to 11 need a
        // BoxScope. Placing an instance under the other scope type throws ClassCastException at
        // the cast.
        switch (this.kind) {
            case 0:
                return ChatPageKt.buildPhotoContent(title, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return DialogKt.walletCardText(title, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return DialogKt.walletColumnText(title, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 3:
                return DialogKt.yesNoTextSection(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 4:
                return DialogKt.yesNoTextLine(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return DialogKt.walletCenteredText(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 6:
                return DialogKt.walletCenteredText2(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 7:
                return DialogKt.walletSectionText(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 8:
                return DialogKt.invokeYesDialogText(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 9:
                return DialogKt.yesDialogTextLine(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 10:
                return DialogKt.walletAmountContent(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 11:
                return RouteKt.invokeCmdDialogBody(title, (BoxScope) p1, (Composer) p2, (Integer) p3);
            default:
                return RouteKt.invokeCmdMenuItem(title, (ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
