/*
 * Binds one MutableState to a handler and, when called with a single value, passes both to one of
 * twenty-two functions picked by kind. Most kinds expect a String, so the instance serves as a
 * text change callback. Kinds 7 and 8 expect a Boolean, and kinds 11 and 13 expect a
 * LazyListScope, so those two act as list content builders instead.
 */
package ui.applin.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda that captured a single MutableState and forwards it,
 * with the received value (a String, a Boolean or a LazyListScope), to a
 * top-level function chosen by {@code kind}.
 */
public final class StateTextCallback implements Function1 {
    /**
     * Passed as the first argument to every target; the received value always comes second.
     */
    public final MutableState state;
    public final int kind;

    /**
     * Kind is stored as given, with no range check.
     */
    public StateTextCallback(final MutableState $value, final int kind) {
        this.kind = kind;
        this.state = $value;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast of p1 follows kind, so a value of the wrong type throws ClassCastException. For
        // example, kind 8 given a String fails before setSelectorExpanded runs. Any kind above 20
        // or below 0 reaches setStateOnEdit.
        switch (this.kind) {
            case 0:
                return DialogKt.invokeLoginTextChange(state, (String) p1);
            case 1:
                return DialogKt.payTetherFieldChanged(state, (String) p1);
            case 2:
                return DialogKt.loginFieldChanged(state, (String) p1);
            case 3:
                return DialogKt.changePasswordFieldChanged(state, (String) p1);
            case 4:
                return DialogKt.sendTicketFieldChanged(state, (String) p1);
            case 5:
                return DialogKt.payTetherFieldNamed(state, (String) p1);
            case 6:
                return DialogKt.withDrawAmountChanged(state, (String) p1);
            case 7:
                return DialogKt.setCheckedState(state, (Boolean) p1);
            case 8:
                return ElementKt.setSelectorExpanded(state, (Boolean) p1);
            case 9:
                return PageUserChatKt.onChatListReceived(state, (String) p1);
            case 10:
                return PageUserOrderKt.onItemListFetched(state, (String) p1);
            case 11:
                return PageUserOrderKt.addOrderItems(state, (LazyListScope) p1);
            case 12:
                return PageUserTicketKt.onFetched(state, (String) p1);
            case 13:
                return PageUserTicketKt.populateTicketList(state, (LazyListScope) p1);
            case 14:
                return RouteKt.updateChatEmail(state, (String) p1);
            case 15:
                return RouteKt.updateStudioFieldTwo(state, (String) p1);
            case 16:
                return RouteKt.updateStudioFieldThree(state, (String) p1);
            case 17:
                return RouteKt.updateStudioFieldFour(state, (String) p1);
            case 18:
                return SinglePageKt.setStateOnTitle(state, (String) p1);
            case 19:
                return SinglePageKt.setStateOnSubmit(state, (String) p1);
            case 20:
                return SinglePageKt.setStateOnSearch(state, (String) p1);
            default:
                return SinglePageKt.setStateOnEdit(state, (String) p1);
        }
    }
}
