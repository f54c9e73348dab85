package ui.applin.studio

import androidx.compose.runtime.MutableState
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.getUI
import ui.applin.core.setKey

suspend fun chatChargeAction(amount: Long, charge: MutableState<String>, op: MutableState<String>) {
    studioBuy(amount, "Chat Charge")
    Post("chat-charge",
        mutableMapOf(
            Pair("app", getUI().appSettings.appID),
            Pair("charge", "${charge.value}"),
            Pair("pin", "PIN_PLACEHOLDER")
        ),
        ""
    ) { applyCharge(charge, op, it) }
}

// Adds the charged chats to the project and stores the new total
fun applyCharge(
    charge: MutableState<String>,
    op: MutableState<String>,
    response: String
) {
    AppState.projectChats += charge.value.toInt()
    setKey("${AppState.projectID}:chat-charge", "${AppState.projectChats}")
    op.value = "charged"
}
