/*
 * Stores one callback, one String and two ints at construction. When Compose calls it with a
 * Composer and an Integer, it passes them in the fixed order (action, count, label, flags) to one
 * of eleven rendering functions picked by kind. The first constructor always yields kind 0. The
 * other two take kind from the caller and differ only in whether the String or the callback comes
 * first.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that captured a callback, a String and two ints and
 * forwards them to a rendering function chosen by {@code kind}.
 */
public final class DialogComposable implements Function2 {
    /**
     * Passed unchanged as the first argument of every target; this class does not invoke it
     * itself.
     */
    public final Function0 action;
    public final int count;
    public final String label;
    public final int flags;
    public final int kind;

    /**
     * Fixes kind at 0, so the result renders through actionButton; the first int goes into count
     * and the second into flags.
     */
    public DialogComposable(final int kId, final int title,
                            final Function0 item, final String height) {
        this.kind = 0;
        this.action = item;
        this.count = kId;
        this.label = height;
        this.flags = title;
    }

    /**
     * Same field layout as the next constructor; Java chooses between them by whether the String
     * or the Function0 comes first.
     */
    public DialogComposable(final String title, final Function0 item,
                            final int count, final int flags, final int kind) {
        this.kind = kind;
        this.label = title;
        this.action = item;
        this.count = count;
        this.flags = flags;
    }

    public DialogComposable(final Function0 item, final String height,
                            final int count, final int flags, final int kind) {
        this.kind = kind;
        this.action = item;
        this.label = height;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Values 1 to 9 each select one dialog. Any kind not listed, including 10, a negative
        // value or a value above 10, falls to changePasswordContent. A p1 that is not a Composer
        // or a p2 that is not an Integer throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComposeElementsKt.actionButton(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 1:
                return DialogKt.invokeEditProfile(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 2:
                return DialogKt.recomposeStudioRechargeWallet(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 3:
                return DialogKt.sendTicketContent(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 4:
                return DialogKt.deleteAccountDialog(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 5:
                return DialogKt.withDrawContent(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 6:
                return DialogKt.loginContent(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 7:
                return DialogKt.appInfoContent(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 8:
                return DialogKt.walletDialog(action, count, label, flags, (Composer) p1, (Integer) p2);
            case 9:
                return DialogKt.logoutDialog(action, count, label, flags, (Composer) p1, (Integer) p2);
            default:
                return DialogKt.changePasswordContent(action, count, label, flags, (Composer) p1, (Integer) p2);
        }
    }
}
