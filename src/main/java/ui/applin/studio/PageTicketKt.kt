/*
 * Shows the signed-in user's support tickets as a list of cards and lets them open a dialog to
 * send a new ticket. While the screen is shown, a coroutine keeps reloading the list. Each reload
 * posts a request for the user's ticket items and also reads the text stored under the ticket key.
 * Both results pass through the same parser, which writes into one shared list state. The screen
 * shows the list when that state has entries and a placeholder page when it is empty.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import kotlinx.serialization.decodeFromString
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.P
import ui.applin.studio.PageTicketComposables
import ui.applin.core.SendTicketDialog
import ui.applin.core.StudioBodyPage
import ui.applin.core.StudioManageTicketItem
import ui.applin.core.getEmail
import ui.applin.core.isLarge
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.Post
import ui.applin.core.setColor
import ui.applin.core.showDate

@Composable
fun StudioUserTicketListView(innerPadding: Int) {
    // Holds the decoded tickets. Only fetch writes to it, and each write causes this composable to
    // recompose.
    var ticketList  = remember { mutableStateOf(listOf<StudioManageTicketItem>()) }


    // Keyed on Unit, so the effect starts once when the screen enters composition and is cancelled
    // when it leaves. The endless loop below ends only through that cancellation, which can happen
    // at delay. The next reload starts 100 ms after the previous call returns, so the real period
    // also includes the time each fetch takes.
    LaunchedEffect(Unit) {
        fetchTicketList(ticketList)
        // keep variable updated with a delay
        while (true) {
            delay(100L)
            fetchTicketList(ticketList)
        }
    }

    // Set by the float button's click and cleared by the dialog's closing lambda.
    var showSendDialog = remember { mutableStateOf(false) }

    // The dialog and float button are drawn after the list inside this Box, so they are layered
    // over it.
    Box(contentAlignment = Alignment.TopStart) {
        // Empty covers both a decoded "[]" and the starting state before any decode succeeds. Both
        // cases show the placeholder page instead of the list.
        if (ticketList.value.isEmpty()) {
            StudioBodyPage(content = PageTicketComposables.ticketBodyLambda)
        } else {
            // Top padding is 0 dp on large screens and 90 dp otherwise.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = (if (isLarge()) 0 else 90).dp,
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 5.dp
                    ),
            ) {
                items (ticketList.value) { ticket ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 8.dp,
                            ),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = "light".setColor(),
                        ),
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { }
                                .padding(20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            P(
                                text = ticket.title,
                                size = 20,
                                weight = "bold",
                                modifier = Modifier.padding(bottom = 10.dp),
                            )
                            P(
                                text = ticket.text,
                                size = 16,
                                modifier = Modifier.padding(bottom = 5.dp),
                            )
                            // The grey reply card is added only when the reply text is not empty,
                            // so tickets without an answer show just the title, text and date.
                            run {
                                if (ticket.reply.isNotEmpty()) {
                                    Card(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 10.dp),
                                        shape = RoundedCornerShape(20.dp),
                                        colors = CardDefaults.cardColors(
                                            containerColor = "gray-200".setColor(),
                                        ),
                                    ) {
                                        Box(
                                            modifier = Modifier.padding(15.dp),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            P(
                                                text = ticket.reply,
                                                size = 16,
                                                color = "secondary",
                                            )
                                        }
                                    }
                                }
                            }
                            // Dates pass through showDate and are drawn right-aligned across the
                            // full card width.
                            P(
                                text = ticket.date.showDate(),
                                size = 14,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp),
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            }
        }
        if (showSendDialog.value) {
            // Same app name that fetchTicketList sends as "app".
            val store = "ui.applin"
            SendTicketDialog(
                store = store,
            ) {
                showSendDialog.value = false
            }
        }
        FloatButtonView {
            FloatButton(
                logo = "bi bi-plus-lg:static-white",
                onClick = { showSendDialog.value = true },
                onLongClick = { }
            )
        }
    }
}


/**
 * Builds the request from the app name, the "Ticket" type and the email returned by getEmail, then
 * decodes the reply into the given state.
 */
private suspend fun fetchTicketList(ticketList: MutableState<List<StudioManageTicketItem>>) {
    val data = mutableMapOf<String, Any?>(
        "app" to "ui.applin",
        "type" to "Ticket",
        "email" to getEmail(),
    )
    // The callback's text j goes through the same parser as the stored text read below.
    Post(
        link = "item-list-user",
        body = data,
        localItem = "ui.applin:tickets",
    ) { j ->
        fetch(ticketList, j)
    }
    // Reads the text stored under the same name passed to Post as localItem and decodes it as
    // well. The list can therefore be filled from that stored text whether or not the Post
    // callback has run yet.
    fetch(ticketList, key("ui.applin:tickets"))
}

// Parses the ticket JSON (empty text counts as an empty list) into the state
private fun fetch(ticketList: MutableState<List<StudioManageTicketItem>>, json: String) {
    // For example, "" becomes "[]", which decodes to an empty list, and the screen then shows the
    // placeholder page.
    val jsonList = json.ifEmpty { "[]" }
    // Malformed JSON makes decodeFromString throw, so the state keeps its previous list.
    try {
        ticketList.value = myJson.decodeFromString<List<StudioManageTicketItem>>(jsonList)
    } catch (e: IllegalArgumentException) {
    }
}
