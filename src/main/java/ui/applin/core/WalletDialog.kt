/*
 * Shows an account's wallet in a bottom sheet, and runs wallet charges and studio withdrawals.
 * Wallet keeps the charge amount in one text state that the typed field and the amount cards both
 * write. Each payment row first checks that text with chargeAmount. A valid amount then goes
 * either to storeCharge, which starts in-app billing, or to the "tether" sub-dialog. The dialog
 * state also opens the "withdraw" sheet, and every change to it reloads the balance, so the shown
 * figure is refreshed whenever a sub-dialog opens or closes.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import billing.BillingHelper
import kotlinx.coroutines.launch

/**
 * The wallet of the signed-in account of [app] ("ui.applin" for the studio): its balance, a charge
 * paid in the store (Cafe Bazaar, Myket) or in Tether, and for the studio the withdrawal of earnings.
 */
@Composable
fun Wallet(app: String, onDismiss: () -> Unit) {
    // Starts from getPrice(app), so the sheet has a figure to show before the effect below has
    // run.
    var balance by remember { mutableLongStateOf(getPrice(app)) }
    val price = remember { mutableStateOf("") }
    // Names the sub-dialog on top: "" for none, "tether" or "withdraw"; each sub-dialog sets it
    // back to "" when it closes.
    var dialog by remember { mutableStateOf("") }
    // An empty email means no account is signed in for app, and the sheet then stops after the
    // balance.
    val email = key("$app:email")

    // Keyed on dialog, so it runs on first show and again each time a sub-dialog opens or closes.
    // It calls zeroWallet and getWallet for app in that order, then copies getPrice(app) into
    // balance.
    LaunchedEffect(dialog) {
        zeroWallet(app)
        getWallet(app)
        balance = getPrice(app)
    }

    // "tether" is set only after chargeAmount has accepted the field, so toLong parses an in-range
    // digit string at that moment.
    when (dialog) {
        "tether" -> PayTetherDialog(app, price.value.toLong()) { dialog = "" }
        "withdraw" -> WithdrawDialog(app) { dialog = "" }
    }

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.Top) {
            P(str("@my_wallet"), "dark", 20, "bold")
            P(showPrice(balance), "primary", 28, "bold")
            Br(20)
            // return@Column ends only this column's content: the title and balance stay, while the
            // charge field, payment rows and withdraw entry are left out.
            if (email.isEmpty()) {
                P(str("@login_into_your_account"))
                return@Column
            }
            P(str("@charge_wallet"), "dark", 16, "bold")
            Br()
            // The change handler keeps digits only, so typing "12,500" stores "12500"; the field
            // can still be empty, which chargeAmount refuses.
            Input(
                price.value,
                { price.value = it.filter(Char::isDigit) },
                placeholder = str("@price"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier
            )
            // The quick amounts follow the currency and all fall inside the ranges chargeAmount
            // allows: 5 to 100 in USD, 10,000 to 500,000 otherwise.
            val amounts = if (getCurrency() == "USD") listOf("5", "10", "20", "50", "100")
            else listOf("10000", "50000", "100000", "200000", "500000")
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(amounts.size) { WalletItemContent(amounts, price)(this, it) }
            }
            Br()
            P(str("@please_choose_your_payment_method"))
            // When chargeAmount refuses the text, only its toast is shown and no billing starts; 0
            // selects the first store, 1 the second.
            Item("bi bi-shop:primary", str("@cafebazaar_payment")) {
                chargeAmount(price.value)?.let { storeCharge(app, it, 0, onDismiss) }
            }
            Item("bi bi-shop:primary", str("@myket_payment")) {
                chargeAmount(price.value)?.let { storeCharge(app, it, 1, onDismiss) }
            }
            Item("bi bi-currency-bitcoin:primary", str("@tether_payment")) {
                if (chargeAmount(price.value) != null) dialog = "tether"
            }
            // Only the studio's own wallet offers withdrawal of earnings.
            if (app == "ui.applin") {
                Br()
                Item("bi bi-cash-coin:primary", str("@withdraw_earnings")) { dialog = "withdraw" }
            }
        }
    }
}

/** The amount of a wallet charge, or null, with a notice, when it is out of the allowed range. */
private fun chargeAmount(text: String): Long? {
    // toLongOrNull gives null both for empty text and for a digit run too long for a Long, and
    // both get the "fill the price" notice.
    val amount = text.toLongOrNull()
    val usd = getCurrency() == "USD"
    // The first matching branch wins, and the bounds are inclusive. For example, in a non-USD
    // currency "9000" is below 10,000 and is refused, while "250000" reaches else and is returned
    // without a toast.
    val refusal = when {
        amount == null -> "@please_out_fill_the_price_field"
        usd && amount < 5 -> "@cannot_charge_lesser_than_5"
        usd && amount > 100 -> "@cannot_charge_upper_than_100"
        !usd && amount < 10_000 -> "@cannot_less_than_10_000_toman"
        !usd && amount > 500_000 -> "@cannot_upper_than_500_000_toman"
        else -> return amount
    }
    toast(str(refusal))
    return null
}

/** Charges [amount] through the store's in-app billing: Cafe Bazaar ([store] 0) or Myket. */
private fun storeCharge(app: String, amount: Long, store: Int, onDismiss: () -> Unit) {
    val settings = UI.appSettings
    // For app "ui.applin" the helper gets an empty string; any other app gets the payment key from
    // its settings, picked by store.
    val storeKey = if (app == "ui.applin") "" else if (store == 0) settings.paymentKeyCafeBazaar else settings.paymentKeyMyket
    val helper = BillingHelper(f.ac, storeKey)
    // The product id carries the amount, e.g. 50000 gives "charge_50000".
    val sku = "charge_$amount"
    // Runs on AppScope.scope rather than a scope tied to this composable; store 0 gets the
    // ChargeWallet2 block, any other value the ChargeWallet3 block.
    AppScope.scope.launch(
        block = if (store == 0) ChargeWallet2SetupCoroutine(helper, onDismiss, sku, app, amount)
        else ChargeWallet3SetupCoroutine(helper, onDismiss, sku, app, amount)
    )
}

/** A tap on an amount card puts its amount in the charge field. */
fun walletClick(item: String, price: MutableState<String>) {
    // Replaces the whole field text rather than appending to it.
    price.value = item
}

/**
 * Shows a card's amount through showPrice; item must parse as a Long, as the digit strings in
 * Wallet's amount lists do, or toLong throws.
 */
@Composable
fun walletCardContent(item: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        P(showPrice(item.toLong()), "primary", 14, "bold")
    }
}

/** Withdraws earnings from the studio wallet to a Tether (TRC-20) address, once the terms are accepted. */
@Composable
fun WithdrawDialog(app: String, onDismiss: () -> Unit) {
    var amount by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    var accepted by remember { mutableStateOf(false) }
    val termOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The smallest withdrawal: 20 in USD, 500,000 in any other currency.
    val least = if (getCurrency() == "USD") 20L else 500_000L

    // The terms sheet is drawn above the form while termOpen is set; the tap handler on the accept
    // text opens it.
    if (termOpen.value) BottomDialog({ termOpen.value = false }) {
        Column(Modifier.padding(20.dp)) { P(PlatformTerms.termsText) }
    }

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(str("@withdraw_earnings"), "dark", 20, "bold")
            Br()
            Input(amount, { amount = it.filter(Char::isDigit) }, placeholder = str("@price"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier)
            Br()
            // Trimmed on every edit, so spaces around a pasted address are dropped and an
            // all-space address counts as empty.
            Input(address, { address = it.trim() }, placeholder = str("@tether_address"), modifier = Modifier)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = accepted, onCheckedChange = { accepted = it })
                P(str("@i_have_read_and_accept_the_terms_of_withdraw"), "primary",
                    modifier = Modifier.pointerInput(Unit, withDrawTapHandler(termOpen)))
            }
            Br()
            ButtonElement(text = str("@withdraw")) {
                // Empty text, or a number too long for a Long, becomes 0, which always fails the
                // minimum check below.
                val value = amount.toLongOrNull() ?: 0
                // Only the first failing check shows its toast. For example, with the terms
                // unchecked and no address, only the terms notice appears; 15 in USD then reports
                // the 20 minimum through showPrice.
                when {
                    !accepted -> toast(str("@please_accept_the_terms_before_withdraw"))
                    address.isEmpty() -> toast(str("@tether_address_cannot_be_empty"))
                    value < least -> toast(str("@you_cannot_withdraw_less_than") + " " + showPrice(least))
                    else -> scope.launch {
                        if (spend(app, value, "Withdraw", mutableListOf(Info("Tether Address", address)))) {
                            toast(str("@your_payment_request_successfully_done"))
                            onDismiss()
                        }
                    }
                }
            }
        }
    }
}
