/*
 * Holds three captured objects and an int and forwards them, with the call argument, to a static
 * method chosen by kind. The target is either a TextFieldCoreModifierNode method or
 * ManageItemTypesKt.buildCategoryRow. Fields y, Y and Z hold different types per kind, so each
 * constructor fills them in the layout its branches read.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import functions.NodeFactory;
import functions.ValueCallback2;
import ui.applin.core.AppType;
import ui.applin.studio.ManageItemTypesKt;

public final class p implements ValueCallback2 {
    /** Selects the lambda body that {@link #invoke} runs. */
    public final int x;
    public final Object y;
    public final int X;
    public final Object Y;
    public final Object Z;

    @Override // functions.ValueCallback2
    public final Object invoke(Object param) {
        switch (this.x) {
            case 0:
                // Kinds 0 and 1 read the same fields in the same order; kind 0 calls b and kind 1
                // calls a.
                return TextFieldCoreModifierNode.b((TextFieldCoreModifierNode) this.y, this.X, (Placeable) this.Y, (MeasureScope) this.Z, (Placeable.PlacementScope) param);
            case 1:
                return TextFieldCoreModifierNode.a((TextFieldCoreModifierNode) this.y, this.X, (Placeable) this.Y, (MeasureScope) this.Z, (Placeable.PlacementScope) param);
            default:
                // Unlike the branches above, the int X is passed after Y rather than before it.
                return ManageItemTypesKt.buildCategoryRow((AppType) this.y, (MutableState) this.Y, this.X, (NodeFactory) this.Z, (LazyListScope) param);
        }
    }

    public p(TextFieldCoreModifierNode node, int value, Placeable placeable, MeasureScope scope, int kind) {
        this.x = kind;
        this.y = node;
        this.X = value;
        this.Y = placeable;
        this.Z = scope;
    }

    /**
     * Fixes kind 2, so no kind argument is taken; mutableState goes to Y and nodeFactory to Z,
     * matching the casts in the default branch.
     */
    public p(AppType appType, MutableState mutableState, int value, NodeFactory nodeFactory) {
        this.x = 2;
        this.y = appType;
        this.Y = mutableState;
        this.X = value;
        this.Z = nodeFactory;
    }
}
