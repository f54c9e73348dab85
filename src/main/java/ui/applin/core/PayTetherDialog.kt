/*
 * Runs a USDT top-up with two server calls. The first, tether-address, runs once on first
 * composition and gets the address to show and copy. The second, tether-info, runs on the button
 * and gets the transfer behind the entered id. The reply is decoded as ResponseData and checked by
 * paidTo against the shown address and amount; only then is the studio wallet charged or an app
 * order created. Both calls run in the dialog's own coroutine scope, so closing the dialog cancels
 * a check in progress.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import ui.applin.studio.studioChargeWallet

/**
 * Charges the wallet of [app] with [amount] USDT paid on the TRC-20 network: the user pays to the
 * address the server gives, then enters the transaction id; the server answers the transfer it
 * finds under that id (ResponseData), and a successful USDT transfer of the amount to that address
 * charges the wallet.
 */
@Composable
fun PayTetherDialog(app: String, amount: Long, onDismiss: () -> Unit) {
    // Empty until the server answers. paidTo refuses every transfer while it is empty, so no
    // payment can pass before an address is known.
    var address by remember { mutableStateOf("") }
    var txid by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // Without a reply the address stays empty, and the item keeps showing the wait text.
        Post("tether-address", mapOf("app" to app)) { address = it }
    }

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(str("@pay_with_crypto_currency"), "dark", 20, "bold")
            DetailRow(str("@price_to_pay"), "$amount " + str("@usdt"))
            DetailRow(str("@network"), str("@trc20"))
            Item("bi bi-clipboard:primary", address.ifEmpty { str("@please_wait") }) {
                copy(address)
                toast(str("@crypto_currency_token_successfully_copied"))
            }
            P(str("@lost"), size = 14)
            P(str("@usdt4"), size = 14)
            P(str("@usdt6"), size = 14)
            Br()
            P(str("@txid"), size = 14)
            // Trimmed as typed, so a pasted id with spaces or a newline is sent clean.
            Input(txid, { txid = it.trim() }, placeholder = str("@transaction_link"), modifier = Modifier)
            Br()
            ButtonElement(text = str("@charge_wallet")) {
                scope.launch {
                    // Post calls back before it returns, so reply is set by the time it is read
                    // below. It stays empty when there is no reply.
                    var reply = ""
                    Post("tether-info", mapOf("app" to app, "txid" to txid)) { reply = it }
                    // A reply that fails to decode gives null, which counts as not paid.
                    val transfer = runCatching { myJson.decodeFromString<ResponseData>(reply).tokenTransferInfo }.getOrNull()
                    // amount_str is in the token's smallest units: "5000000" with decimals 6 is 5
                    // USDT, which covers an amount of 5. Paying more also passes.
                    if (transfer == null || !paidTo(transfer, address, amount)) toast(str("@your_payment_was_not_successful"))
                    else {
                        // The studio's own account charges its wallet; a built app records a
                        // "Wallet Charge" order for the amount.
                        if (app == "ui.applin") studioChargeWallet(amount) else createOrder("Wallet Charge", amount)
                        toast(str("@charge_request_successfully_sent"))
                        onDismiss()
                    }
                }
            }
        }
    }
}

/** A confirmed USDT transfer of at least [amount] to [address]. */
private fun paidTo(transfer: TokenTransferInfo, address: String, amount: Long): Boolean =
    transfer.status == 0 && transfer.symbol == "USDT" && address.isNotEmpty() && transfer.to_address == address &&
        BigDecimal(transfer.amount_str).movePointLeft(transfer.decimals) >= BigDecimal(amount)
