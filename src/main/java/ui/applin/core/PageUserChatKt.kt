/*
 * Renders a chat list as Compose cards and keeps it current by repeatedly posting to the
 * "chat-list" endpoint. UserChatListView owns the list state and runs the polling loop. fetchIt
 * and fetch write decoded results into that state, and buildChatItems reads it to emit one card
 * per chat. Each card holds a small string state that switches between idle, an action sheet
 * opened by a long press, and a one-shot effect that opens the chat on a tap. The sheet's actions
 * post to the server, then call getChat4App, and some also reset local keys.
 */
package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import unnamed.GeneralUtils

/**
 * Shows an EmptyPage when the list is null or empty, otherwise a padded LazyColumn of chat cards;
 * studio switches to the studio icon and navigation behaviour.
 */
@Composable
fun UserChatListView(fabMargin: Int, studio: Boolean = false) {

    // Starts as null until the first successful decode; null and an empty list are treated the
    // same when choosing the empty view.
    val theList = remember { mutableStateOf<List<Chats>?>(null) }
    // Load the chat list once, then keep polling it
    LaunchedEffect(Unit) {
        fetchIt(theList)
        while (true) {
            // With a 100 ms delay the request repeats about ten times a second while the view is
            // composed; the loop stops only when LaunchedEffect cancels its coroutine as the view
            // leaves composition.
            delay(100)
            fetchIt(theList)
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        // Order matters. With an empty list, studio mode with at least one app page wins first.
        // Otherwise any fabMargin of zero or more uses the fabMargin form. Only a negative
        // fabMargin reaches the generic chat icon: for example studio=true, no app pages,
        // fabMargin=-1 ends in the third branch.
        if ((theList.value?.size ?: 0) == 0 && studio && UI.appPages.isNotEmpty()) {
            EmptyPage(0, true, "bi bi-chat:primary", "@no_chats", 20, 64)
        } else if ((theList.value?.size ?: 0) == 0 && fabMargin >= 0) {
            EmptyPage(fabMargin, true)
        } else if ((theList.value?.size ?: 0) == 0) {
            EmptyPage(0, true, "bi bi-chat", "@no_chats", 20, 64)
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = ((5).dp))) {
                buildChatItems(theList, studio = studio)
            }
        }
    }
}

/**
 * Sends the current app and the sender email, and passes the raw response text to fetch through
 * the callback; the localItem key is built from GeneralUtils.appId plus ":chats".
 */
private suspend fun fetchIt(theList: MutableState<List<Chats>?>) {
    Post(
        link = "chat-list",
        body = mutableMapOf(
            "app" to AppState.app,
            "sender" to getEmail()
        ),
        localItem = GeneralUtils.appId+":chats",
        callback = { j -> fetch(theList, j) }
    )
}

/**
 * Replaces the whole list on each successful decode.
 */
private fun fetch(it: MutableState<List<Chats>?>, value: String){
    val json = myJson
    // kotlinx SerializationException extends IllegalArgumentException, so malformed or mismatched
    // JSON is swallowed here and the previous list stays on screen.
    try {
        it.value = json.decodeFromString(ListSerializer<Chats>(Chats.serializer()), value)
    } catch (e: IllegalArgumentException) {
    }
}

private fun LazyListScope.buildChatItems(theList: MutableState<List<Chats>?>, studio: Boolean) {
    // The snapshot is taken once per build, so each index lambda reads a stable list even if
    // polling replaces theList.value meanwhile.
    val items = theList.value.orEmpty()
    items(
        count = items.size,
        contentType = { null },
    ) { index ->
        val item : Chats = items[index]
        // Holds "" when idle, "sel" while the action sheet is shown, and "open" while the open
        // effect runs; it is remembered per row slot because the items call passes no key.
        val opState = remember { mutableStateOf("") }
        // Clearing opState in onDismiss or at the start of each action removes the BottomDialog on
        // the next recomposition.
        if (opState.value=="sel"){
            BottomDialog(onDismiss = {opState.value=""}){
                Column(modifier = Modifier.padding(16.dp)){
                    Item(
                        iconName = "bi bi-check2",
                        label = str("@mark_as_read"),
                        onClick = {
                            AppScope.scope.launch {
                                // Each action resets the state first, so the sheet closes before
                                // the network call finishes.
                                opState.value=""
                                Post(
                                    link = "chat-seen",
                                    body = mutableMapOf(
                                        "app" to UI.appSettings.appID,
                                        "sender" to getEmail(),
                                        "giver" to item.email
                                    )
                                )
                                // Runs after the Post call returns, so it sees the read state the
                                // server has just recorded.
                                getChat4App()
                            }
                        }
                    )
                    Item(
                        iconName = "bi bi-eraser",
                        label = str("@clear_history"),
                        onClick = {
                            AppScope.scope.launch {
                                opState.value=""
                                Post(
                                    link = "chat-clear",
                                    body = mutableMapOf(
                                        "app" to UI.appSettings.appID,
                                        "sender" to getEmail(),
                                        "giver" to item.email
                                    )
                                )
                                getChat4App()
                                // Empties the locally stored history for this contact, under the
                                // appId:chats:email key, only after the server call and
                                // getChat4App have run.
                                setKey(GeneralUtils.appId+":chats:${item.email}", "[]")
                            }
                        }
                    )
                    Item(
                        iconName = "bi bi-trash:red",
                        label = str("@delete_chat"),
                        onClick = {
                            AppScope.scope.launch {
                                opState.value=""
                                Post(
                                    link = "chat-del",
                                    body = mutableMapOf(
                                        "app" to UI.appSettings.appID,
                                        "sender" to getEmail(),
                                        "giver" to item.email
                                    )
                                )
                                getChat4App()
                                // Like clear, delete leaves the local copy of this conversation as
                                // an empty JSON array.
                                setKey(GeneralUtils.appId+":chats:${item.email}", "[]")
                            }
                        }
                    )
                    Item(
                        iconName = "bi bi-ban:red",
                        label = str("@block_user"),
                        onClick = {
                            AppScope.scope.launch {
                                opState.value=""
                                // The blocked flag is written locally before the server is told,
                                // and its key is built from UI.appSettings.appID.
                                setKey("${UI.appSettings.appID}:chats:${item.email}:blocked", "1")
                                Post(
                                    link = "chat-block",
                                    body = mutableMapOf(
                                        "app" to UI.appSettings.appID,
                                        "sender" to getEmail(),
                                        "giver" to item.email
                                    )
                                )
                                getChat4App()
                            }
                        }
                    )
                }
            }
        } else if (opState.value=="open") {
            // LaunchedEffect(Unit) runs only when this branch enters composition; resetting
            // opState at the end drops the branch, so the next tap on the card starts a fresh
            // effect.
            LaunchedEffect(Unit) {
            // In studio mode the chat opens as the "chat-online" studio page titled with the
            // email, and the route changes only when isLarge() is false. Otherwise the contact's
            // email, profile and name are stored as keys before cmdChat is given the email.
            if (studio) {
                if(!isLarge()) AppState.routePage = "Studio.Page"
                AppState.studioPage = "chat-online"
                AppState.studioPageTitle = item.email
            } else {
                setKey("Email", item.email)
                setKey(item.email+":profile", item.profile)
                setKey(item.email+":name", item.name)
                cmdChat(argv = listOf(item.email))
            }
            opState.value = ""
            }
        }
        // A tap sets "open" and a long press sets "sel"; both are handled by the branches above on
        // the next recomposition.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (0).dp, vertical = ((6).dp))
                .combinedClickable(
                    onLongClick = {
                        opState.value = "sel"
                    },
                    onClick = {
                        opState.value = "open"
                    }
                ),
            shape = RoundedCornerShape((12).dp),
            colors = CardDefaults.cardColors(containerColor = setColor("light")),
            elevation = CardDefaults.cardElevation(defaultElevation = ((0).dp))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                ProfileElement(
                    name = item.name,
                    imageUrl = item.profile,
                    colorKey = item.email,
                    size = 52,
                    onClick = {}
                )
                Column(
                    modifier = Modifier.weight(1f).padding(start = (12).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        P(text=item.name, size = 17, weight="bold", modifier = Modifier.weight(1f), textDirection = if(isFA()) TextDirection.Rtl else TextDirection.Ltr)
                        // The double check mark is drawn only when item.me is true.
                        if (item.me) {
                            Spacer(Modifier.width((5).dp))
                            SetLogo(adr = "bi bi-check2"+(if(item.me) "-all" else ""), width = 16)
                        }
                        Spacer(Modifier.width((5).dp))
                        // An empty date string shows the fixed text "00:00" instead of calling
                        // showChatTime.
                        P(text=if(item.date.isNotEmpty()) showChatTime(item.date) else "00:00", size = 13, color = "secondary")
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The last message is stored encrypted and passed through decryptAES
                        // before display; it is always laid out left to right, while the name
                        // follows isFA().
                        P(text=decryptAES(item.text), size = 15, color = "dark", modifier = Modifier.weight(1f), textDirection = TextDirection.Ltr)
                        // The unread badge appears only for a positive news count, for example
                        // news=3 shows "3" in a primary-coloured pill.
                        if (item.news>0) {
                            Box(modifier = Modifier.background(color = setColor("primary"), shape = RoundedCornerShape((20).dp))) {
                                P(text=item.news.toString(), size = 12, color = "white", textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
