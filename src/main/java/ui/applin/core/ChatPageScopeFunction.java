/*
 * Three constructors set kind to 0, 1 or 2 and decide what value and extra hold. invoke casts them
 * back and forwards them, with label and state, to one of three content functions. Kinds 0 and 1
 * take a ColumnScope receiver and kind 2 a BoxScope.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class ChatPageScopeFunction implements Function3 {
    public final int kind;
    public final String label;
    /**
     * A MutableState for kind 0 and a String for kinds 1 and 2.
     */
    public final Object value;
    public final MutableState state;
    /**
     * A MutableState for kinds 0 and 1 and a String for kind 2.
     */
    public final Object extra;

    /**
     * Parameter order here is state, extra, label, value, unlike the other two constructors, which
     * take label first.
     */
    public ChatPageScopeFunction(MutableState state, MutableState extra, String label, String value) {
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a1, Object composer, Object flags) {
        // Example: new ChatPageScopeFunction(label, extraText, valueText, state) sets kind 2, so
        // invoke reads extra and value as Strings and casts the receiver to BoxScope.
        switch (kind) {
            case 0: {
                MutableState m2 = (MutableState) extra;
                MutableState s = (MutableState) value;
                ColumnScope s2 = (ColumnScope) a1;
                return ChatPageKt.chatColumnContent(label, state, m2, s, s2, (Composer) composer, (Integer) flags);
            }
            case 1: {
                String s = (String) value;
                MutableState s2 = (MutableState) extra;
                ColumnScope s3 = (ColumnScope) a1;
                return ChatPageKt.chatTextColumnContent(label, s, state, s2, s3, (Composer) composer, (Integer) flags);
            }
            default: {
                String s = (String) extra;
                String s2 = (String) value;
                BoxScope s3 = (BoxScope) a1;
                return DialogKt.dialogBoxContent(label, s, s2, state, s3, (Composer) composer, (Integer) flags);
            }
        }
    }

    /**
     * Kind 0 stores value as a MutableState; invoke then passes extra ahead of value to
     * chatColumnContent.
     */
    public ChatPageScopeFunction(String label, MutableState state, MutableState extra, MutableState value) {
        this.kind = 0;
        this.label = label;
        this.state = state;
        this.extra = extra;
        this.value = value;
    }

    public ChatPageScopeFunction(String label, String extraText, String valueText, MutableState state) {
        this.kind = 2;
        this.label = label;
        this.extra = extraText;
        this.value = valueText;
        this.state = state;
    }
}
