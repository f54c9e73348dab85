/*
 * Captures up to three objects and a selector so that a no-argument factory can call one of three
 * dialog actions later. The untyped value field is cast back according to kind: a
 * ComposableContent for 0, a ChatMessage for 1, and a MutableIntState for every other value.
 */
package ui.applin.studio;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import functions.ComposableContent;
import functions.NodeFactory;

public final class DialogActionThunk implements NodeFactory {
    public final Object value;
    public final MutableState target;
    public final MutableState extra;
    public final int kind;
    /**
     * Fixes kind 2, so value and extra both hold MutableIntState objects, which the default branch
     * casts back.
     */
    public DialogActionThunk(MutableIntState index, MutableIntState count, MutableState state) {
        this.kind = 2;
        this.value = index;
        this.extra = count;
        this.target = state;
    }
    public DialogActionThunk(Object value, MutableState state, MutableState extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = state;
        this.extra = extra;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogKt.localeEditorChanged((ComposableContent) this.value, target, extra);
            case 1:
                return DialogKt.themeSetupPreview((ChatMessage) this.value, target, extra);
            default:
                return DialogKt.newPageDialogStateAction((MutableIntState) this.value, (MutableIntState) this.extra, target);

        }
    }
}
