/*
 * Shows the admin ticket list for the current AppState.app. The view loads tickets through Post
 * and key, decodes them as StudioManageTicketItem JSON into one shared MutableState, and keeps
 * reloading them while it is on screen. Each ticket is drawn as a card, and tapping a card opens
 * StudioReplyTicketDialog. The dialog's close callback clears that item's op and reloads the list.
 * When the list is empty, StudioBodyPage is shown instead of cards.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.StudioBodyPage
import ui.applin.core.StudioManageTicketItem
import ui.applin.core.isLarge
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.setColor
import ui.applin.core.showDate

@Composable
fun ManageTicketListView() {
    // This is the single list state that every helper writes into, and each assignment in
    // parseTickets triggers recomposition.
    val ticketListState = remember { mutableStateOf(listOf<StudioManageTicketItem>()) }
    
    // Because it is keyed on Unit, the loop starts once when the view enters composition and is
    // cancelled when the view leaves.
    LaunchedEffect(Unit) {
        fetchTickets(ticketListState)
        // Keep polling the ticket list every 100 ms
        while(true) {
            delay(100)
            fetchTickets(ticketListState)
        }
    }
    
    Box(contentAlignment = Alignment.TopStart) {
        if (ticketListState.value.isEmpty()) {
            StudioBodyPage(content = ManageTicketComposables.bodyPageLambda)
        } else {
            // Top padding is 90 dp on screens that are not large and 0 dp on large ones, so a
            // phone list starts 90 dp down.
            LazyColumn(Modifier.fillMaxWidth().padding(start = 20.dp, top = if (!isLarge()) 90.dp else 0.dp, end = 20.dp, bottom = 5.dp)) {
                ticketItemsContent(ticketListState, this)
            }
        }
    }
}

private suspend fun fetchTickets(state: MutableState<List<StudioManageTicketItem>>) {
    // The Post callback decodes the string it receives. Afterwards the value that key returns for
    // the same "<app>:items-ticket" string is decoded as well, so the state ends up holding
    // whatever that key returns.
    Post("item-list-admin", mutableMapOf("app" to AppState.app, "type" to "Ticket"), "${AppState.app}:items-ticket") { j -> parseTickets(state, j) }
    parseTickets(state, key("${AppState.app}:items-ticket"))
}

private fun parseTickets(state: MutableState<List<StudioManageTicketItem>>, json: String) {
    // An empty string becomes "[]", which gives an empty list and therefore the StudioBodyPage
    // view. Malformed JSON makes decodeFromString throw.
    val ticketsJson = json.ifEmpty { "[]" }
    state.value = myJson.decodeFromString(ListSerializer(StudioManageTicketItem.serializer()), ticketsJson)
}

private fun ticketItemsContent(state: MutableState<List<StudioManageTicketItem>>, scope: LazyListScope) {
    // No key is passed, so each item's remembered op state is tied to its position in the list
    // rather than to the ticket.
    scope.items(state.value) { item ->
        val op = remember { mutableStateOf("") }
        // Only "reply" shows the dialog. Its callback resets op and reloads through
        // AppScope.scope, because the callback lambda cannot suspend.
        when(op.value) {
            "reply" -> StudioReplyTicketDialog(item.id, item) { op.value = ""; AppScope.scope.launch { fetchTickets(state) } };
            else -> {}
        }
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(setColor("light"))) { Column(Modifier.fillMaxWidth().clickable { op.value = "reply" }.padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            P(item.title, weight = "bold", size = 20, modifier = Modifier.padding(bottom = 10.dp))
            P(item.text, size = 16, modifier = Modifier.padding(bottom = 5.dp))
            // The grey reply bubble appears only when the ticket already has reply text.
            if (item.reply.isNotEmpty()) Card(Modifier.fillMaxWidth().padding(top = 10.dp), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(setColor("gray-200"))) { Box(Modifier.padding(15.dp), contentAlignment = Alignment.Center) { P(item.reply, color = "secondary", size = 16) } }
            P(showDate(item.date), size = 14, modifier = Modifier.fillMaxWidth().padding(top = 10.dp), textAlign = TextAlign.End)
        } }
    }
}
