/*
 * Captures a list, a Function0 action and an int and, when called with a Composer and a boxed
 * changed-flag int, passes them to one of four RouteKt composables chosen by kind.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteChoiceLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 action;
    public final int flags;

    public RouteChoiceLambda(List items, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        // Kinds 0 to 2 pick the dialog, charge and toast targets; 3 and every other value pick
        // invokeCmdMenu.
        switch (kind) {
            case 0:
                return RouteKt.invokeCmdDialog(items, action, flags, (Composer) p1, changed);
            case 1:
                return RouteKt.invokeCmdCharge(items, action, flags, (Composer) p1, changed);
            case 2:
                return RouteKt.invokeCmdToast(items, action, flags, (Composer) p1, changed);
            case 3:
            default:
                return RouteKt.invokeCmdMenu(items, action, flags, (Composer) p1, changed);
        }
    }
}
