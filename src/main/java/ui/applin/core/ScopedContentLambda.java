/*
 * Three-argument content function that passes a stored MutableState, a layout scope and a Composer
 * to one of twenty-four builders in ChatPageKt, DialogKt, PageUserTicketKt and RouteKt. The
 * selector decides both the target and the scope type the first argument is cast to: RowScope for
 * 0 and 4, ColumnScope for 1 and 7, and BoxScope for every other value. Every target receives the
 * same MutableState object the instance was built with, so instances built from one state object
 * hand that object to all their targets.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda implements Function3 {
    // Selects which function this instance forwards to.
    public final int $r8$classId;
    public final MutableState f$0;

    /**
     * The state reference is stored as given. The caller must supply the scope that matches the
     * selector, because invoke casts the first argument separately in each branch.
     */
    public ScopedContentLambda(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A mismatched scope throws ClassCastException at the cast. For example, selector 0 with a
        // BoxScope argument fails because case 0 expects a RowScope.
        switch (this.$r8$classId) {
            case 0:
                // Selectors 0 and 4 are the only ones taking a RowScope, and they send it to
                // ChatPageKt.buildRecordButtonLabel and DialogKt.sendTicketRowButton.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                return ChatPageKt.buildRecordButtonLabel(this.f$0, rowScope, composer, ((Integer) obj3).intValue());
            case 1:
                // Selectors 1 and 7 are the only ones taking a ColumnScope. Selector 1 is
                // ChatPageKt's second target, alongside selector 0.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                return ChatPageKt.buildEmojiPicker(this.f$0, columnScope, composer2, ((Integer) obj3).intValue());
            case 2:
                // From here on, every branch except 4 and 7 casts to BoxScope, and so does the
                // default.
                BoxScope boxScope = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                // Selectors 2 to 21 all call DialogKt, which makes it the largest group of targets
                // in this switch.
                return DialogKt.sendTicketStateContent(this.f$0, boxScope, composer3, ((Integer) obj3).intValue());
            case 3:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                return DialogKt.sendTicketSection(this.f$0, boxScope2, composer4, ((Integer) obj3).intValue());
            case 4:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                return DialogKt.sendTicketRowButton(this.f$0, rowScope2, composer5, ((Integer) obj3).intValue());
            case 5:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                return DialogKt.payTetherContent(this.f$0, boxScope3, composer6, ((Integer) obj3).intValue());
            case 6:
                BoxScope boxScope4 = (BoxScope) obj;
                Composer composer7 = (Composer) obj2;
                return DialogKt.payTetherContent2(this.f$0, boxScope4, composer7, ((Integer) obj3).intValue());
            case 7:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                return DialogKt.payTetherColumnContent(this.f$0, columnScope2, composer8, ((Integer) obj3).intValue());
            case 8:
                BoxScope boxScope5 = (BoxScope) obj;
                Composer composer9 = (Composer) obj2;
                return DialogKt.payTetherSection(this.f$0, boxScope5, composer9, ((Integer) obj3).intValue());
            case 9:
                BoxScope boxScope6 = (BoxScope) obj;
                Composer composer10 = (Composer) obj2;
                return DialogKt.payTetherHashField(this.f$0, boxScope6, composer10, ((Integer) obj3).intValue());
            case 10:
                BoxScope boxScope7 = (BoxScope) obj;
                Composer composer11 = (Composer) obj2;
                // Selectors 10 and 11 reach two different functions, invokeDeleteAccount and
                // DeleteAccountContent, that share the same parameter shape.
                return DialogKt.invokeDeleteAccount(this.f$0, boxScope7, composer11, ((Integer) obj3).intValue());
            case 11:
                BoxScope boxScope8 = (BoxScope) obj;
                Composer composer12 = (Composer) obj2;
                return DialogKt.DeleteAccountContent(this.f$0, boxScope8, composer12, ((Integer) obj3).intValue());
            case 12:
                BoxScope boxScope9 = (BoxScope) obj;
                Composer composer13 = (Composer) obj2;
                return DialogKt.LoginContent(this.f$0, boxScope9, composer13, ((Integer) obj3).intValue());
            case 13:
                BoxScope boxScope10 = (BoxScope) obj;
                Composer composer14 = (Composer) obj2;
                return DialogKt.loginDialogContent(this.f$0, boxScope10, composer14, ((Integer) obj3).intValue());
            case 14:
                BoxScope boxScope11 = (BoxScope) obj;
                Composer composer15 = (Composer) obj2;
                return DialogKt.loginPasswordSection(this.f$0, boxScope11, composer15, ((Integer) obj3).intValue());
            case 15:
                BoxScope boxScope12 = (BoxScope) obj;
                Composer composer16 = (Composer) obj2;
                return DialogKt.loginDialogContent2(this.f$0, boxScope12, composer16, ((Integer) obj3).intValue());
            case 16:
                BoxScope boxScope13 = (BoxScope) obj;
                Composer composer17 = (Composer) obj2;
                return DialogKt.loginSection(this.f$0, boxScope13, composer17, ((Integer) obj3).intValue());
            case 17:
                BoxScope boxScope14 = (BoxScope) obj;
                Composer composer18 = (Composer) obj2;
                return DialogKt.changePasswordFields(this.f$0, boxScope14, composer18, ((Integer) obj3).intValue());
            case 18:
                BoxScope boxScope15 = (BoxScope) obj;
                Composer composer19 = (Composer) obj2;
                // Selector 18 calls setNameContent, while selector 21 calls SetNameContent. The
                // two names differ only in capitalization, so the selector value has to be exact.
                return DialogKt.setNameContent(this.f$0, boxScope15, composer19, ((Integer) obj3).intValue());
            case 19:
                BoxScope boxScope16 = (BoxScope) obj;
                Composer composer20 = (Composer) obj2;
                return DialogKt.changePasswordSection(this.f$0, boxScope16, composer20, ((Integer) obj3).intValue());
            case 20:
                BoxScope boxScope17 = (BoxScope) obj;
                Composer composer21 = (Composer) obj2;
                return DialogKt.changePasswordContent(this.f$0, boxScope17, composer21, ((Integer) obj3).intValue());
            case 21:
                BoxScope boxScope18 = (BoxScope) obj;
                Composer composer22 = (Composer) obj2;
                return DialogKt.SetNameContent(this.f$0, boxScope18, composer22, ((Integer) obj3).intValue());
            case 22:
                BoxScope boxScope19 = (BoxScope) obj;
                Composer composer23 = (Composer) obj2;
                // Selector 22 is the only route to PageUserTicketKt.
                return PageUserTicketKt.renderAddButton(this.f$0, boxScope19, composer23, ((Integer) obj3).intValue());
            default:
                // Any value outside 0 to 22, including negatives, ends here at
                // RouteKt.invokeStartChatInput. As in every branch, the third argument is unboxed
                // with intValue and must be a non-null Integer.
                BoxScope boxScope20 = (BoxScope) obj;
                Composer composer24 = (Composer) obj2;
                return RouteKt.invokeStartChatInput(this.f$0, boxScope20, composer24, ((Integer) obj3).intValue());
        }
    }
}
