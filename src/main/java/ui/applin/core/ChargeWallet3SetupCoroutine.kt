/*
 * Performs the same wallet top-up sequence with its own listener classes: billing setup, then the
 * purchase flow for sku, then consumption of the purchase, then a wallet charge or an order.
 * Values move forward only through constructor arguments, since every step is a separate callback
 * object. A failed setup or purchase dismisses and shows a failure toast, and a successful consume
 * dismisses and shows a success toast.
 */
package ui.applin.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import billing.BillingHelper
import billing.OnBillingConsumeFinishedListener
import billing.OnBillingPurchaseFinishedListener
import billing.OnBillingSetupFinishedListener
import billingmodel.BillingResult
import billingmodel.Purchase
import ui.applin.studio.studioChargeWallet

internal class ChargeWallet3SetupCoroutine(
    private val helper: BillingHelper,
    private val onDismiss: () -> Unit,
    private val sku: String,
    private val appID: String,
    private val amount: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * This returns as soon as startSetup has been called, and the remaining steps happen later,
     * when the helper invokes the listeners. The scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        helper.startSetup(
            ChargeWallet3SetupFinishedListener(
                onDismiss,
                helper,
                sku,
                appID,
                amount
            )
        )
    }
}

private class ChargeWallet3SetupFinishedListener(
    private val onDismiss: () -> Unit,
    private val helper: BillingHelper,
    private val sku: String,
    private val appID: String,
    private val amount: Long
) : OnBillingSetupFinishedListener {
    override fun onSetupFinished(result: BillingResult) {
        if (result.isSuccess) {
            // A failure while launching the purchase flow is ignored
            try {
                helper.launchPurchaseFlow(
                    f.ac,
                    sku,
                    ChargeWallet3PurchaseFinishedListener(onDismiss, helper, appID, amount),
                    ""
                )
            } catch (_: Throwable) {
            }
        } else {
            onDismiss()
            toast(str("@your_payment_was_not_successful"))
        }
    }
}

private class ChargeWallet3PurchaseFinishedListener(
    private val onDismiss: () -> Unit,
    private val helper: BillingHelper,
    private val appID: String,
    private val amount: Long
) : OnBillingPurchaseFinishedListener {
    override fun onPurchaseFinished(result: BillingResult, purchase: Purchase) {
        // Only a result flagged as failure ends the flow here, and every other result passes the
        // purchase on to consumeAsync.
        if (result.isFailure) {
            onDismiss()
            toast(str("@your_payment_was_not_successful"))
        } else {
            helper.consumeAsync(purchase, ChargeWallet3WalletChargeCallback(appID, amount, onDismiss))
        }
    }
}

private class ChargeWallet3WalletChargeCallback(val appID: String, val amount: Long, val onDismiss: () -> Unit) :
    OnBillingConsumeFinishedListener {
    override fun onConsumeSuccess(purchase: Purchase?, result: BillingResult?) {
        // A launch is needed because onConsumeSuccess is not suspending. onDismiss and the success
        // toast follow the charge or order call, so they do not appear before that call returns.
        AppScope.scope.launch {
            // The studio app charges its wallet directly, any other app creates an order
            if (appID == "ui.applin") {
                studioChargeWallet(amount)
            } else {
                createOrder("Wallet Charge", amount)
            }
            onDismiss()
            toast(str("@your_wallet_was_successfully_charged"))
        }
    }

}
