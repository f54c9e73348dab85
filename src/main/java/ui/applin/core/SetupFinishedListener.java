/*
 * A setup-finished listener that captures a scope, a callback, a helper, a product id, an sku and
 * an amount. When setup finishes it passes them all, plus the result, to one of two handlers
 * selected by mode. The fields are final and set only in the constructor.
 */
package ui.applin.core;

import kotlin.jvm.functions.Function0;

public final class SetupFinishedListener implements q4.f {
    public final int mode;
    public final kotlinx.coroutines.n0_2 scope;
    public final Function0 callback;
    public final q4.b_2 helper;
    public final String productId;
    public final String sku;
    public final long amount;

    public SetupFinishedListener(kotlinx.coroutines.n0_2 scope, Function0 callback,
                          q4.b_2 helper, String productId, String sku, long amount, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
        this.helper = helper;
        this.productId = productId;
        this.sku = sku;
        this.amount = amount;
    }

    @Override
    public final void onIabSetupFinished(r4.j result) {
        // Both branches pass the arguments in the same order, with sku after productId and the
        // amount just before the result. Mode 0 goes to the first ChargeWallet handler and every
        // other mode to the second.
        switch (mode) {
            case 0: {
                String lambdaExample = sku;
                long amountLong = amount;
                FunsKt$ChargeWallet$2$1.onSetupFinished(scope, callback, helper, productId, lambdaExample, amountLong, result);
                return;
            }
            default: {
                String lambdaVar = sku;
                long amount2 = amount;
                FunsKt$ChargeWallet$3$1.onSetupFinished(scope, callback, helper, productId, lambdaVar, amount2, result);
                return;
            }
        }
    }
}
