/*
 * Wraps one no-argument callback. When invoked, it passes that callback to one of thirty handlers
 * picked by kind and returns the handler's result. Kind 0 goes to ComposeElementsKt, 1 to 3 to
 * ComposeKt, 4 to 24 to DialogKt, and 25 to 28 plus every other value to ElementKt.
 */
package ui.applin.core;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards its captured callback to a top-level function
 * chosen by {@code kind}.
 */
public final class ProviderDispatcher implements Function0 {
    /**
     * Passed unchanged to the chosen handler; this class does not call it itself.
     */
    public final Function0 provider;
    public final int kind;

    /**
     * Kind is not checked, so a value outside 0 to 28 routes to invokeCardClick instead of
     * failing.
     */
    public ProviderDispatcher(final int kind, final Function0 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposeElementsKt.invokeItemClick(provider);
            case 1:
                return ComposeKt.invokeBackClick(provider);
            case 2:
                return ComposeKt.invokeMenuClick(provider);
            case 3:
                return ComposeKt.invokeCloseClick(provider);
            case 4:
                return DialogKt.dismissEditProfile(provider);
            case 5:
                return DialogKt.dismissRechargeWallet(provider);
            case 6:
                return DialogKt.dismissSendTicket(provider);
            case 7:
                return DialogKt.dismissDeleteAccount(provider);
            // Cases 7 and 8 pair dismiss and confirm for delete account. Logout, app update, pay
            // tether and the yes dialog follow the same dismiss-then-confirm numbering, and the
            // yes/no dialog adds cancel at 24.
            case 8:
                return DialogKt.confirmDeleteAccount(provider);
            case 9:
                return DialogKt.dismissWithdraw(provider);
            case 10:
                return DialogKt.dismissLogin(provider);
            case 11:
                return DialogKt.dismissAppInfo(provider);
            case 12:
                return DialogKt.dismissWallet(provider);
            case 13:
                return DialogKt.dismissLogout(provider);
            case 14:
                return DialogKt.confirmLogout(provider);
            case 15:
                return DialogKt.dismissChangePassword(provider);
            case 16:
                return DialogKt.dismissAppUpdate(provider);
            case 17:
                return DialogKt.confirmAppUpdate(provider);
            case 18:
                return DialogKt.dismissPayTether(provider);
            case 19:
                return DialogKt.confirmPayTether(provider);
            case 20:
                return DialogKt.dismissYesDialog(provider);
            case 21:
                return DialogKt.confirmYesDialog(provider);
            case 22:
                return DialogKt.dismissYesNoDialog(provider);
            case 23:
                return DialogKt.confirmYesNoDialog(provider);
            case 24:
                return DialogKt.cancelYesNoDialog(provider);
            case 25:
                return ElementKt.invokeFloatButtonClick(provider);
            case 26:
                return ElementKt.invokeSearchAll(provider);
            case 27:
                return ElementKt.invokeSearch(provider);
            case 28:
                return ElementKt.collapseSelector(provider);
            default:
                return ElementKt.invokeCardClick(provider);
        }
    }
}
