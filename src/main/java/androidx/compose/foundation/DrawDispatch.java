/*
 * Implements a one-argument Kotlin function that sends two captured objects and the invoke
 * argument to one of five static calls, chosen by kind. The calls cover external surfaces, marquee
 * placement, border drawing and focus interactions. The types expected for both captured objects
 * and for the argument change with kind.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class DrawDispatch implements Function1 {
    public final int kind; public final Object first; public final Object second;
    /**
     * Unlike most classes of this shape, the constructor takes kind before the captured objects.
     */
    public DrawDispatch(int kind, Object first, Object second){this.kind=kind;this.first=first;this.second=second;}
    /**
     * Depending on kind, d must be a Context, a PlacementScope, a ContentDrawScope or, in the
     * default case, a Throwable.
     */
    @Override public final Object invoke(Object d){
        switch(kind){
            case 0: return AndroidExternalSurface_androidKt.a((Function1) first, (AndroidExternalSurfaceState) second, (Context) d);
            case 1: return MarqueeModifierNode.b((Placeable) first, (MarqueeModifierNode) second, (Placeable.PlacementScope) d);
            // Kinds 2 and 3 both draw with a Brush held in second but differ in first: a Path
            // here, an Outline.Generic below.
            case 2: return BorderModifierNode.d((Path) first, (Brush) second, (ContentDrawScope) d);
            case 3: return BorderModifierNode.b((Outline.Generic) first, (Brush) second, (ContentDrawScope) d);
            // Every kind other than 0 to 3 lands here, and d may be any Throwable, or null.
            default: return FocusableNode.b((MutableInteractionSource) first, (Interaction) second, (Throwable) d);
        }
    }
}
