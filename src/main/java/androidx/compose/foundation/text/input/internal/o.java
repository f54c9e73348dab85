/*
 * Binds one captured object to a one-argument callback. Invoke casts that object and the argument
 * to the pair of types the chosen kind needs. It then calls one static helper taking an
 * EditCommand, a LayoutCoordinates, a DragAndDropEvent or a Placeable.PlacementScope.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.EditCommand;

import functions.NodeFactory;
import functions.ValueCallback2;

public final class o implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final Object y;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                return RecordingInputConnection.a((RecordingInputConnection) this.y, (EditCommand) param);
            case 1:
                return TextFieldCoreModifierNode.c((TextFieldCoreModifierNode) this.y, (LayoutCoordinates) param);
            case 2:
                return TextFieldDragAndDropNode_androidKt.a((NodeFactory) this.y, (DragAndDropEvent) param);
            // Any kind other than 0 to 2 reaches this branch, where y must be a Placeable and
            // param a Placeable.PlacementScope.
            default:
                return TextFieldTextLayoutModifierNode.a((Placeable) this.y, (Placeable.PlacementScope) param);
        }
    }

    public o(Object target, int kind) {
        this.x = kind;
        this.y = target;
    }
}
