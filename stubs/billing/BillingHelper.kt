// Stand-in for the app stores' in-app billing helper (Cafe Bazaar / Myket billing library, not
// served here). It acts as the store does for a user who has paid for nothing: setup succeeds,
// and every purchase flow ends unpaid. Only a test's own call to pay() makes the next flow for a
// product end paid; no key or setting does.
package billing

import android.app.Activity
import android.content.Context
import billingmodel.BillingResult
import billingmodel.Purchase

fun interface OnBillingSetupFinishedListener {
    fun onSetupFinished(result: BillingResult)
}

fun interface OnBillingPurchaseFinishedListener {
    fun onPurchaseFinished(result: BillingResult, purchase: Purchase)
}

fun interface OnBillingConsumeFinishedListener {
    fun onConsumeSuccess(purchase: Purchase?, result: BillingResult?)
}

class BillingHelper(context: Context, publicKey: String) {
    fun startSetup(listener: OnBillingSetupFinishedListener) =
        listener.onSetupFinished(BillingResult(BillingResult.OK))

    fun launchPurchaseFlow(activity: Activity, sku: String, listener: OnBillingPurchaseFinishedListener, payload: String) {
        val paid = synchronized(purchases) { purchases.remove(sku) }
        listener.onPurchaseFinished(
            BillingResult(if (paid) BillingResult.OK else BillingResult.USER_CANCELED),
            Purchase(sku, payload)
        )
    }

    fun consumeAsync(purchase: Purchase, listener: OnBillingConsumeFinishedListener) =
        listener.onConsumeSuccess(purchase, BillingResult(BillingResult.OK))

    companion object {
        private val purchases = HashSet<String>()

        /** For a test: the next purchase flow for [sku] ends paid, as if the user had paid in the store. */
        fun pay(sku: String) {
            synchronized(purchases) { purchases += sku }
        }
    }
}
