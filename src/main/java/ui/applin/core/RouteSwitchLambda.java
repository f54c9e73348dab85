/*
 * Captures a Function0 and an int and, when called with a Composer and a boxed changed-flag int,
 * forwards them to one of ten RouteKt composables chosen by kind, each taking factory, flags,
 * Composer and changed in that order. The factory is passed along, not called, so it runs only if
 * the chosen target calls it.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteSwitchLambda implements Function2 {
    public final int kind;
    public final Function0 factory;
    public final int flags;

    /**
     * Constructor order is flags, kind, factory, so swapping the two ints silently selects a
     * different command.
     */
    public RouteSwitchLambda(int flags, int kind, Function0 factory) {
        this.kind = kind;
        this.factory = factory;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        // Kinds 0 to 8 each have their own target; 9 and any other value go to
        // invokeCmdSendTicket.
        switch (kind) {
            case 0:
                return RouteKt.invokeCmdChangePassword(factory, flags, (Composer) p1, changed);
            case 1:
                return RouteKt.invokeCmdStartChat(factory, flags, (Composer) p1, changed);
            case 2:
                return RouteKt.invokeCmdChangeName(factory, flags, (Composer) p1, changed);
            case 3:
                return RouteKt.invokeCmdDeleteAccount(factory, flags, (Composer) p1, changed);
            case 4:
                return RouteKt.invokeCmdLogout(factory, flags, (Composer) p1, changed);
            case 5:
                return RouteKt.invokeCmdLogin(factory, flags, (Composer) p1, changed);
            case 6:
                return RouteKt.invokeCmdUpdate(factory, flags, (Composer) p1, changed);
            case 7:
                return RouteKt.invokeCmdAbout(factory, flags, (Composer) p1, changed);
            case 8:
                return RouteKt.invokeCmdWallet(factory, flags, (Composer) p1, changed);
            case 9:
            default:
                return RouteKt.invokeCmdSendTicket(factory, flags, (Composer) p1, changed);
        }
    }
}
