/*
 * Packs a flag, five MutableState values and one extra value into a composable lambda that takes a
 * receiver scope, a Composer and a flags value. The constructor used fixes kind, which sets both
 * the type of extra and the content function that invoke calls. The String constructor gives kind
 * 0 and needs a ColumnScope receiver. The MutableState constructor gives kind 1 and needs a
 * BoxScope receiver.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class ChatPageContentFunction implements Function3 {
    public final int kind;
    public final boolean flag;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    /**
     * Holds a String when kind is 0 and a MutableState otherwise; invoke casts it back to match.
     */
    public final Object extra;

    public ChatPageContentFunction(boolean flag, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState extraState) {
        this.kind = 1;
        this.flag = flag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.extra = extraState;
    }

    @Override
    public final Object invoke(Object a1, Object composer, Object flags) {
        // The receiver must be the scope type its kind expects and flags must be an Integer, or
        // the casts below throw ClassCastException.
        switch (kind) {
            case 0: {
                String s = (String) extra;
                return ChatPageKt.chatFormColumnContent(flag, s, stateA, stateB, stateC, stateD, stateE, (ColumnScope) a1, (Composer) composer, (Integer) flags);
            }
            default: {
                MutableState s = (MutableState) extra;
                return ui.applin.studio.DialogKt.invokeAddFieldListing(flag, stateA, stateB, stateC, stateD, stateE, s, (BoxScope) a1, (Composer) composer, (Integer) flags);
            }
        }
    }

    /**
     * The text goes into extra, which sets kind 0 so that invoke treats extra as a String.
     */
    public ChatPageContentFunction(boolean flag, String text, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.kind = 0;
        this.flag = flag;
        this.extra = text;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }
}
