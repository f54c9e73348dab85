/*
 * Prices and buys chat messages for the edited project. The dialog loads the current chat count
 * once and shows a live price for the amount being typed. On charge, it checks the range,
 * refreshes the wallet and hands the amount to chatChargeAction. chatChargeAction reports success
 * by setting op to "charged".
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.DetailRow
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.getCurrency
import ui.applin.core.getPrice
import ui.applin.core.getWallet
import ui.applin.core.showPrice
import ui.applin.core.str
import ui.applin.core.toast
import ui.applin.core.zeroWallet

/** The price of [chats] chat messages: $3 or 100,000 IRT per thousand. */
fun chatChargePrice(chats: Long): Long = chats * (if (getCurrency() == "USD") 3 else 100_000) / 1000

/** Buys chat messages for the project being edited, paid from the studio wallet. */
@Composable
fun StudioChatChargeDialog(onDismiss: () -> Unit) {
    val charge = remember { mutableStateOf("") }
    val op = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) { ChatCountLoader.load() }

    // Seeing "charged" clears op first, so the toast and the dismissal happen only once.
    if (op.value == "charged") {
        op.value = ""
        toast(str("@your_chats_successfully_charged"))
        onDismiss()
    }

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp)) {
            P(str("@chat_charge"), "dark", 20, "bold")
            DetailRow(str("@chats"), "${AppState.projectChats}")
            Br()
            Input(
                charge.value,
                { charge.value = it.filter(Char::isDigit) },
                placeholder = str("@chats_1_000_1_000_000"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier
            )
            // Input that is not a number reads as 0 chats, which is priced at 0.
            val chats = charge.value.toLongOrNull() ?: 0
            DetailRow(str("@price"), showPrice(chatChargePrice(chats)))
            Br()
            ButtonElement(text = str("@charge")) {
                // Only amounts from 1,000 to 100,000 chats are accepted.
                if (chats !in 1_000..100_000) toast(str("@chat_recharge_must_be_between_1_000_and_100_000_messages"))
                else scope.launch {
                    // For example, 5,000 chats cost 5000 × 3 / 1000 = 15 USD, or 500,000 IRT.
                    // Integer division drops fractions, so 1,500 chats cost 4 USD.
                    val amount = chatChargePrice(chats)
                    // zeroWallet and then getWallet run before the balance is read for the check.
                    zeroWallet("ui.applin")
                    getWallet("ui.applin")
                    if (getPrice("ui.applin") < amount) toast(str("@please_charge_your_digital_wallet"))
                    else chatChargeAction(amount, charge, op)
                }
            }
        }
    }
}
