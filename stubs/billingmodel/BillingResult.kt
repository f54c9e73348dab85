// Stand-in for the result and purchase types of the app stores' in-app billing library (not
// served here), with the members the app calls.
package billingmodel

class BillingResult(val response: Int) {
    val isSuccess get() = response == OK
    val isFailure get() = !isSuccess

    companion object {
        const val OK = 0
        const val USER_CANCELED = 1
    }
}

class Purchase(val sku: String, val developerPayload: String)
