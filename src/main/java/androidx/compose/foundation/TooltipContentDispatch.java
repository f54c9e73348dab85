/*
 * Implements a two-argument Kotlin function that, given a Composer and an Integer, runs either a
 * basic-tooltip call or a time-picker call with captured values. The constructor overload used
 * fixes kind, and the shared Object fields are reused with different meanings for each kind.
 * Invoke casts each field back to the type its kind stored.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipContentDispatch implements Function2 {
    /**
     * provider, state and scope are typed as Object because kind 1 stores a Shape, a Function0 and
     * TimePickerColors in them.
     */
    public final int kind; public final Object provider; public final Object state; public final Object scope; public final Function content; public final boolean expanded; public final int slot;
    /**
     * This overload fixes kind 0 and stores the values under their matching field names.
     */
    public TooltipContentDispatch(PopupPositionProvider provider, BasicTooltipState state, CoroutineScope scope, boolean exp, Function2 content, int slot){this.kind=0;this.provider=provider;this.state=state;this.scope=scope;this.expanded=exp;this.content=content;this.slot=slot;}
    public TooltipContentDispatch(
            boolean expanded, Shape shape, Function0 onToggle, TimePickerColors colors, Function3 timeContent, int slot
    ){this.kind=1;this.expanded=expanded;this.provider=shape;this.state=onToggle;this.scope=colors;this.content=timeContent;this.slot=slot;}
    /**
     * Only the constructors set kind, so it is always 0 or 1, and the default branch therefore
     * serves kind 1.
     */
    @Override public final Object invoke(Object c, Object ch){
        switch(kind){
            case 0: return BasicTooltipKt.d((PopupPositionProvider) provider, (BasicTooltipState) state, (CoroutineScope) scope, expanded, (Function2) content, slot, (Composer) c, (Integer) ch);
            default: return TimePickerKt.u(
                    expanded,
                    (Shape) provider,
                    (Function0) state,
                    (TimePickerColors) scope,
                    (Function3) content,
                    slot,
                    (Composer) c,
                    (Integer) ch
            );
        }
    }
}
