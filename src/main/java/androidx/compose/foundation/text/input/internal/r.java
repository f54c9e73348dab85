package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import functions.ValueCallback2;

public final class r implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final TextFieldDecoratorModifierNode y;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                return TextFieldDecoratorModifierNode.z(this.y, ((Boolean) param).booleanValue());
            case 1:
                return TextFieldDecoratorModifierNode.s(this.y, (DragAndDropEvent) param);
            case 2:
                return TextFieldDecoratorModifierNode.j(this.y, (DragAndDropEvent) param);
            case 3:
                return TextFieldDecoratorModifierNode.p(this.y, (Offset) param);
            case 4:
                return TextFieldDecoratorModifierNode.t(this.y, (DragAndDropEvent) param);
            case 5:
                return TextFieldDecoratorModifierNode.v(this.y, (DragAndDropEvent) param);
            case 6:
                return TextFieldDecoratorModifierNode.l(this.y, (KeyCommand) param);
            default:
                return TextFieldDecoratorModifierNode.h(this.y, (List) param);
        }
    }

    public r(TextFieldDecoratorModifierNode node, int kind) {
        this.x = kind;
        this.y = node;
    }
}
