/*
 * A purchase-finished listener that captures a callback, a helper, a product id and an amount.
 * When the purchase finishes it forwards them, with the result and info objects, to one of two
 * handlers selected by mode.
 */
package ui.applin.core;

import kotlin.jvm.functions.Function0;

public final class PurchaseFinishedListener implements q4.e_2 {
    public final int mode;
    public final Function0 callback;
    public final q4.b_2 helper;
    public final String productId;
    public final long amount;

    public PurchaseFinishedListener(Function0 callback, q4.b_2 helper, String productId, long amount, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.helper = helper;
        this.productId = productId;
        this.amount = amount;
    }

    @Override
    public final void onIabPurchaseFinished(r4.j result, r4.l info) {
        // Mode 0 picks the first ChargeWallet handler and every other mode the second; both get
        // the same arguments in the same order.
        switch (mode) {
            case 0:
                FunsKt$ChargeWallet$2$1.onPurchaseFinished(callback, helper, productId, amount, result, info);
                break;
            default:
                FunsKt$ChargeWallet$3$1.onPurchaseFinished(callback, helper, productId, amount, result, info);
                break;
        }
    }
}
