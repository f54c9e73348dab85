/*
 * Captures two ints and, when called with a Composer and a boxed changed-flag int, forwards them
 * to one of eight page composables chosen by kind. Kinds 0 to 4 come from ComposePagesKt, 5 and 6
 * from other classes in this package, and 7 from the studio package, so the branch decides which
 * package's page code runs.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ui.applin.studio.PageTicketKt;

/** Page composables chosen by `kind`, each called with two int values. */
public final class PageSwitchLambda implements Function2 {
    public final int kind;
    public final int count;
    public final int id;

    public PageSwitchLambda(int count, int id, int kind) {
        this.kind = kind;
        this.count = count;
        this.id = id;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer; null or another type throws before any page is composed.
        int changed = (Integer) p2;
        // Any kind outside 0 to 6, including negative values, goes to ticketListPage.
        switch (kind) {
            case 0:
                return ComposePagesKt.mdPage(count, id, (Composer) p1, changed);
            case 1:
                return ComposePagesKt.orderPageAction(count, id, (Composer) p1, changed);
            case 2:
                return ComposePagesKt.formPageAction(count, id, (Composer) p1, changed);
            case 3:
                return ComposePagesKt.ticketPageAction(count, id, (Composer) p1, changed);
            case 4:
                return ComposePagesKt.chatsPage(count, id, (Composer) p1, changed);
            case 5:
                return PageUserOrderKt.userOrderListPage(count, id, (Composer) p1, changed);
            case 6:
                return PageUserTicketKt.userTicketListPage(count, id, (Composer) p1, changed);
            case 7:
            default:
                return PageTicketKt.ticketListPage(count, id, (Composer) p1, changed);
        }
    }
}
