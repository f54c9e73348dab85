/*
 * Static factories for a primary-styled floating button with a plus icon. The chat and ticket
 * variants each attach a single command, start-chat or send-ticket, built with two empty lists.
 */
package app.floatbutton;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.applin.core.Command;
import ui.applin.core.FloatButton;

public abstract class FloatButtons {

    public static final FloatButton floatButton() {
        // The plain button passes null where the variants pass their command list.
        return new FloatButton(0, 0, "primary", "bi bi-plus-lg:static-white", null, null, 0, 0, 243, null);
    }

    public static final FloatButton floatButtonChat() {
        List list = CollectionsKt.mutableListOf((Object[]) new Command[]{new Command("start-chat", new ArrayList(), new ArrayList())});
        return new FloatButton(0, 0, "primary", "bi bi-plus-lg:static-white", list, null, 0, 0, 227, null);
    }

    public static final FloatButton floatButtonTicket() {
        List list = CollectionsKt.mutableListOf((Object[]) new Command[]{new Command("send-ticket", new ArrayList(), new ArrayList())});
        return new FloatButton(0, 0, "primary", "bi bi-plus-lg:static-white", list, null, 0, 0, 227, null);
    }
}
