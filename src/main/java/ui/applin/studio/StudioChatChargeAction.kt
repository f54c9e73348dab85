/*
 * Charges chats for the current project. studioBuy runs first for the amount, then the charge is
 * posted. On the response, applyCharge adds the count to AppState.projectChats and stores the new
 * total.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableState
import kotlinx.serialization.decodeFromString
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.getUI
import ui.applin.core.key
import ui.applin.core.myJson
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

// Adds the charged chats to the project and stores the new total under the project's id, where
// opening the project reads it (AppState.projectID is the project's place in the list)
fun applyCharge(
    charge: MutableState<String>,
    op: MutableState<String>,
    response: String
) {
    // toInt throws if the charge text is not a number, so nothing is stored and op keeps its old
    // value.
    AppState.projectChats += charge.value.toInt()
    val project = myJson.decodeFromString<List<StudioProjectItem>>(key("projects"))[AppState.projectID]
    setKey("${project.id}:chat-charge", "${AppState.projectChats}")
    op.value = "charged"
}
