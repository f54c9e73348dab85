/*
 * Captures a list, a Function0 action, a Function2 content lambda and an int and, when called with
 * a Composer and a boxed changed-flag int, forwards all of them to one of eight RouteKt
 * composables chosen by kind. Every target takes the same argument order, and the content lambda
 * is passed through, not invoked here.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteListLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 action;
    public final Function2 content;
    public final int flags;

    public RouteListLambda(List items, Function0 action, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxing throws NullPointerException for a null p2 and ClassCastException for a
        // non-Integer.
        int changed = (Integer) p2;
        // Kind 7 and any value outside 0 to 6, for example 8 or -1, go to invokeCmdBuyOne.
        switch (kind) {
            case 0:
                return RouteKt.invokeCmdBuy(items, action, content, flags, (Composer) p1, changed);
            case 1:
                return RouteKt.invokeCmdBuyTwo(items, action, content, flags, (Composer) p1, changed);
            case 2:
                return RouteKt.invokeCmdUse(items, action, content, flags, (Composer) p1, changed);
            case 3:
                return RouteKt.invokeCmdBuyUseOne(items, action, content, flags, (Composer) p1, changed);
            case 4:
                return RouteKt.invokeCmdBuyUseWithArgs(items, action, content, flags, (Composer) p1, changed);
            case 5:
                return RouteKt.invokeCmdBuyUseTwo(items, action, content, flags, (Composer) p1, changed);
            case 6:
                return RouteKt.invokeCmdYeno(items, action, content, flags, (Composer) p1, changed);
            case 7:
            default:
                return RouteKt.invokeCmdBuyOne(items, action, content, flags, (Composer) p1, changed);
        }
    }
}
