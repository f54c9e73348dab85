/*
 * Shows the user's tickets as a scrolling list of cards, or an empty-state page when there are
 * none. A launched loop sends an "item-list-user" request and re-reads the value stored under
 * "<app>:tickets" every 100 ms, decoding each result into the shared items state that drives
 * recomposition. When mode is -1, a floating plus button opens SendTicketDialog through a small
 * dialog-state string.
 */
package ui.applin.core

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer

@Composable
fun UserTicketListView(mode: Int) {
	val items = remember { mutableStateOf(listOf<StudioManageTicketItem>()) }
	// Decoding errors are caught and ignored, so malformed or empty JSON keeps the previous list
	// on screen instead of clearing it.
	fun fetch(j: String) {
		try {
			items.value = myJson.decodeFromString(ListSerializer(StudioManageTicketItem.serializer()), j)
		} catch (e: IllegalArgumentException) {
		}
	}
	LaunchedEffect(Unit) {
		suspend fun fetchIt() {
			Post("item-list-user", mutableMapOf("app" to AppState.app, "type" to "Ticket", "email" to getEmail()), "${AppState.app}:tickets"
			) { fetch(it) }
			// Decodes the value read through key under the same name passed to Post, so the list
			// can update whether or not the Post callback has run yet.
			fetch(key("${AppState.app}:tickets"))
		}
		// Keep refreshing the ticket list while this view is shown
		while (true) {
			fetchIt()
			// LaunchedEffect(Unit) cancels this coroutine when the view leaves composition, and
			// delay is the suspension point where that cancellation stops the loop.
			delay(100)
		}
	}
	Box(
		contentAlignment = Alignment.TopStart
	) {
		if (items.value.isEmpty())
			// Only mode -1 passes an icon, a message and sizes of 20 and 64; any other mode passes
			// empty strings and -1 for both sizes.
			EmptyPage(
				mode,
				true,
				if (mode == -1) "bi bi-ticket" else "",
				if (mode == -1) str("@no_tickets") else "",
				if (mode == -1) 20 else -1,
				if (mode == -1) 64 else -1
			) else {
			LazyColumn(
				modifier = Modifier.fillMaxWidth().padding(20.dp, 0.dp, 20.dp, 5.dp)
			) {
				items(items.value) { item ->
					Card(
						modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
						shape = RoundedCornerShape(16.dp),
						colors = CardDefaults.cardColors(
							containerColor = setColor("light"),
						)
					) {
						Column(
							modifier = Modifier.fillMaxWidth().clickable {  }.padding(20.dp),
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start
						) {
							P(item.title, size = 20, weight = "bold",
								modifier = Modifier.padding(bottom = 10.dp))
							P(item.text, size = 16, modifier = Modifier.padding(bottom = 5.dp))
							// The reply card appears only when the ticket has a non-empty reply.
							if (item.reply.isNotEmpty())
									Card(
										modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
										shape = RoundedCornerShape(20.dp),
										colors = CardDefaults.cardColors(
											containerColor = setColor("gray-200")
										)
									) {
										Box(
											modifier = Modifier.padding(15.dp),
											contentAlignment = Alignment.Center
										) {
											P(item.reply, color = "secondary", size = 16)
										}
									}
							P(showDate(item.date), size = 14, textAlign = TextAlign.End,
								modifier = Modifier.fillMaxWidth().padding(top = 10.dp))
						}
					}
				}
			}
		}
		if (mode == -1) {
			// An empty string means no dialog; "add" shows SendTicketDialog, and dismissing it
			// resets the state to empty.
			val dialogState = remember { mutableStateOf("") }
			if (dialogState.value == "add") SendTicketDialog(onDismiss = { dialogState.value = "" })
			FloatButtonView(
				content = {
					FloatButton(
						logo = "bi bi-plus-lg:static-white",
						onClick = { dialogState.value = "add" },
						onLongClick = {}
					)
				}
			)
		}
	}
}
