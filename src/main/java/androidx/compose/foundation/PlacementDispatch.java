/*
 * Implements a one-argument Kotlin function that places a captured Placeable inside a
 * PlacementScope, using two captured ints. The constructor overload chosen fixes whether
 * ScrollNode or MinimumInteractiveModifierNode does the work.
 */
package androidx.compose.foundation;

import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementDispatch implements Function1 {
    public final int kind; public final Placeable placeable; public final int first; public final int second;
    /**
     * Kind comes from parameter order, not from an argument. A Placeable given first yields kind 0
     * and the ScrollNode call, while an int given first yields kind 1 and the
     * MinimumInteractiveModifierNode call. Both overloads store first and second in the same
     * fields.
     */
    public PlacementDispatch(Placeable placeable, int first, int second){this.kind=0;this.placeable=placeable;this.first=first;this.second=second;}
    public PlacementDispatch(int first, Placeable placeable, int second){this.kind=1;this.placeable=placeable;this.first=first;this.second=second;}
    @Override public final Object invoke(Object v){
        switch(kind){
            case 0:
                return ScrollNode.b(first, placeable, second, (Placeable.PlacementScope) v);
            default: return MinimumInteractiveModifierNode.a(first, placeable, second, (Placeable.PlacementScope) v);
        }
    }
}
