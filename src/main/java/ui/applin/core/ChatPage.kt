/*
 * Builds the chat screen and the widgets that show chat attachments and record voice notes.
 * ChatListView reads its reply, pin, edit and blocked state from stored keys scoped by
 * AppState.app and giver. Every 100 ms it re-reads the blocked flag and posts "chatroom-list",
 * replacing the whole message list with the decoded reply. It draws an optional pinned banner, a
 * bottom-up list of ChatItemContent rows, and a composer overlay. The single string mediaMessage
 * decides which extra panel is open. ChatShowPhoto, ChatShowVideo, ChatShowVoice, ChatShowFile and
 * ChatShowAudio each render one media link, and VoiceRecorderUploader records an m4a file and
 * passes the uploaded URL back through its callback.
 */
package ui.applin.core

import android.Manifest
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.FileProvider
import coil.compose.rememberAsyncImagePainter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import ui.applin.tools.EmojiPicker

/**
 * sender defaults to getEmail() and is sent as "sender" in the list request. giver is both the
 * other party in that request and part of every stored key name. page is passed to appPage and
 * ChatItemContent to look up the chat's name and email.
 */
@Composable
fun ChatListView(sender: String = getEmail(), giver: String = "", page: Int = -1, pages: List<AppPage>) {

    // The MutableState itself, not just its value, is handed to each ChatItemContent row, so row
    // actions can replace the list that this screen renders.
    val listState = remember { mutableStateOf(emptyList<Chat>()) }
    var ticketListState by listState
    val replyState = remember {
        // Read once when first composed; later changes go through replyState. toLongOrDefault
        // turns an empty or non-numeric stored value into 0L, and 0 means no reply. For example,
        // "" gives 0L and "42" gives 42L.
        mutableStateOf(key(AppState.app + ":chats:" + giver + ":Reply").toLongOrDefault(0L))
    }
    var replyId by replyState
    val pinState = remember {
        // Uses the same convention as the reply id: 0L means nothing is pinned, and any positive
        // id shows the banner once that message is loaded.
        mutableStateOf(key(AppState.app + ":chats:" + giver + ":Pin").toLongOrDefault(0L))
    }
    var pinId by pinState
    // id of the message being edited
    val editState = remember {
        mutableStateOf(key(AppState.app + ":chats:" + giver + ":Edit").toLongOrDefault(0L))
    }
    var editId by editState
    val messageState = remember { mutableStateOf("") }
    var messageText by messageState
    val mediaState = remember { mutableStateOf("") }
    var uploadedFileLink by mediaState
    // Recomputed on every recomposition. For example, messageText "  " with no attachment gives
    // false, so the composer shows the upload and mic buttons. "hi" or any uploaded link gives
    // true, so it shows the send icon.
    val canSend = messageText.isNotBlank() || uploadedFileLink.isNotBlank()
    val panelState = remember { mutableStateOf("") }
    // Panel selector. "" means no panel, "media" opens UploadDialog, "mic" opens the recorder,
    // "send-media" shows the attachment card, and "em" shows the emoji picker. It is also passed
    // to ChatSubmitCoroutine.submit as panelState.
    var mediaMessage by panelState
    val blockedState = remember {
        // Any non-empty stored value counts as blocked, including "0". The polling loop
        // re-evaluates this every 100 ms, so the screen follows the key even when it changes
        // elsewhere.
        mutableStateOf(key(AppState.app + ":chats:" + giver + ":blocked").isNotEmpty())
    }
    var blocked by blockedState

    fun fetch(json: String) {
        // Replaces the list wholesale with the decoded response rather than merging it, so rows
        // missing from a response disappear from the screen.
        ticketListState = myJson.decodeFromString<List<Chat>>(json)
    }

    suspend fun fetchTickets() {
        val body = mutableMapOf(
            "app" to AppState.app,
            "sender" to sender,
            "giver" to giver
        )
        // The callback receives the response text and moves decoding onto AppScope.scope. The
        // third argument is built from the same app:chats:giver prefix as the reply, pin, edit and
        // blocked keys.
        Post("chatroom-list", body, AppState.app + ":chats:" + giver) {
            AppScope.scope.launch {
                fetch(it)
            }
        }
    }

    // Linear search by id over the current list. It returns null for id 0 or for a message not yet
    // loaded, and the pin, reply and edit cards use that null to hide themselves.
    fun findReplyMessage(id: Long): Chat? = ticketListState.firstOrNull { it.id == id }

    // Poll the block state and the message list every 100 ms
    LaunchedEffect(Unit) {
        // Runs until the effect's coroutine is cancelled when ChatListView leaves composition;
        // delay is the cancellation point. The key Unit means the effect is not restarted on
        // recomposition.
        while (true) {
            // The wait comes first, so the first request goes out about 100 ms after the screen
            // appears and then one goes out after each completed fetchTickets call.
            delay(100)
            blocked = key(AppState.app + ":chats:" + giver + ":blocked").isNotEmpty()
            fetchTickets()
        }
    }

    Box {
        // An empty list, whether from before the first response or from an empty server reply,
        // shows StudioBodyPage instead of the messages and pin banner.
        if (ticketListState.isEmpty()) {

            StudioBodyPage(0, ChatPageSingletons.studioBodyLd)

        } else {

            // Needs both a positive pinId and a loaded message. The list below still reserves 70
            // dp at the top whenever pinId is positive.
            if (pinId > 0L && findReplyMessage(pinId) != null) {
                Card(
                    Modifier
                        .zIndex(1f)
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = setColor("light"))
                ) {
                    Row(
                        Modifier
                            .padding(8.dp)
                            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        SetLogo(adr = "bi bi-pin:primary", width = 18)

                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp)
                        ) {
                            // The guard above ensures pinId matches a message in ticketListState.
                            val pinnedMessage = findReplyMessage(pinId)!!

                            // The decrypted text is cut to 60 characters. Only when that is empty
                            // does the when below pick a media label, and the first validator that
                            // matches wins. For example, a link accepted by both validateImageLink
                            // and validateFileLink is labelled as a photo.
                            var preview = decryptAES(pinnedMessage.text).take(60)

                            if (preview.isEmpty()) {
                                preview = when {
                                    pinnedMessage.media.isNotEmpty() && validateImageLink(pinnedMessage.media) -> "📷 " + str("@photo")
                                    pinnedMessage.media.isNotEmpty() && validateVideoLink(pinnedMessage.media) -> "🎥 " + str("@video")
                                    pinnedMessage.media.isNotEmpty() && validateMusic(pinnedMessage.media) -> "🎤 " + str("@music")
                                    pinnedMessage.media.isNotEmpty() && validateVoiceLink(pinnedMessage.media) -> "🎤 " + str("@voice")
                                    pinnedMessage.media.isNotEmpty() && validateFileLink(pinnedMessage.media) -> "📎 " + str("@file")
                                    else -> ""
                                }
                            }

                            P(preview, "dark")
                        }

                        IconButton(onClick = {
                            // Unpins on the server and writes "0" so that a reload reads back as no pin.
                            AppScope.scope.launch { pinChatRoutine(sender, giver, pinState) }
                        }) {
                            SetLogo(adr = "bi bi-x", width = 18, word = true)
                        }
                    }
                }
            }

            // reverseLayout places item 0 at the bottom and scrolls from there. The 100 dp bottom
            // padding keeps the last rows clear of the composer overlay, and the 70 dp top padding
            // leaves room for the pin banner.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = if (pinId > 0L) 70.dp else 0.dp,
                        end = 20.dp,
                        bottom = 100.dp
                    ),
                reverseLayout = true
            ) {
                // Being the first item, this Br sits at the very bottom because of reverseLayout,
                // below every message.
                item {
                    Br()
                }

                // Each message is a card; a tap opens its actions (reply, copy, pin, edit, unsend).
                items(ticketListState.size) { index ->
                    ChatItemContent(ticketListState, giver, sender, replyState, pinState, editState, messageState, listState, page)
                        .invoke(this, index)
                }
            }
        }

        // ---------------- Media Dialogs ----------------

        if (mediaMessage == "media") {
            // Dismissing the dialog closes the panel. A finished upload stores the link and
            // switches to "send-media", which makes canSend true and shows the attachment card.
            UploadDialog({ mediaMessage = "" }) {
                uploadedFileLink = it
                mediaMessage = "send-media"
            }

        } else if (mediaMessage == "mic") {

            // The recorder's uploaded URL becomes the pending attachment, exactly as a file picked
            // through UploadDialog does.
            VoiceRecorderUploader { voiceUrl ->
                mediaMessage = "send-media"
                uploadedFileLink = voiceUrl
            }
        }

        // Drawn above the list (zIndex 1) and aligned to the bottom edge, so the composer floats
        // over the messages.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .zIndex(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only one context card is shown at a time. A reply takes precedence over an edit,
                // and an edit takes precedence over a pending attachment.
                if (replyId > 0L) {
                    if (findReplyMessage(replyId) != null) Card(
                        Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = setColor("light"))
                    ) {
                        Row(
                            Modifier
                                .padding(8.dp)
                                .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                        ) {
                            SetLogo(adr = "bi bi-arrow-return-right", width = 18)

                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 8.dp)
                            ) {
                                // The guard above ensures replyId matches a loaded message.
                                val replyMessage = findReplyMessage(replyId)!!

                                var replyName: String
                                // This compares with the global email, not the sender parameter.
                                // For the other party, the name comes from key("Name") when it was
                                // stored with the sender's email (key "Email"), then the page's
                                // chatName, then the profile email.
                                if (replyMessage.sender == getEmail()) {
                                    replyName = getUserName()
                                } else {
                                    replyName = if (key("Email") == replyMessage.sender) key("Name") else ""
                                    if (replyName.isEmpty()) {
                                        replyName = appPage(page).chatName
                                        if (replyName.isEmpty()) {
                                            replyName = appPage(page).chatEmail
                                        }
                                    }
                                }

                                P(str("@reply_to") + " " + replyName, "secondary")

                                // Builds the same 60-character preview as the pin banner,
                                // including the media label fallback when the text is empty.
                                var preview = decryptAES(findReplyMessage(replyId)!!.text).take(60)

                                if (preview.isEmpty()) {
                                    preview = when {
                                        replyMessage.media.isNotEmpty() && validateImageLink(replyMessage.media) -> "📷 " + str("@photo")
                                        replyMessage.media.isNotEmpty() && validateVideoLink(replyMessage.media) -> "🎥 " + str("@video")
                                        replyMessage.media.isNotEmpty() && validateMusic(replyMessage.media) -> "🎤 " + str("@music")
                                        replyMessage.media.isNotEmpty() && validateVoiceLink(replyMessage.media) -> "🎤 " + str("@voice")
                                        replyMessage.media.isNotEmpty() && validateFileLink(replyMessage.media) -> "📎 " + str("@file")
                                        else -> ""
                                    }
                                }

                                P(preview, "dark")
                            }

                            // Writes "0" as well as clearing the state, so a later first read
                            // through toLongOrDefault also yields no reply.
                            IconButton(onClick = {
                                replyId = 0L
                                setKey(AppState.app + ":chats:" + giver + ":Reply", "0")
                            }) {
                                SetLogo(adr = "bi bi-x", width = 18, word = true)
                            }
                        }
                    }
                    Br()

                } else if (editId > 0L) {
                    // As with the reply and pin cards, a missing message hides the card. The Br
                    // below is still added.
                    val editMessage = findReplyMessage(editId)
                    // The card hides when the message is missing, but the Br below is still added.
                    if (editMessage != null) {
                        Card(
                            Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(containerColor = setColor("light"))
                        ) {
                            Row(
                                Modifier
                                    .padding(8.dp)
                                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                            ) {
                                SetLogo(adr = "bi bi-pen", width = 18)

                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 8.dp)
                                ) {
                                    var preview = decryptAES(editMessage.text).take(60)

                                    if (preview.isEmpty()) {
                                        preview = when {
                                            editMessage.media.isNotEmpty() && validateImageLink(editMessage.media) -> "📷 " + str("@photo")
                                            editMessage.media.isNotEmpty() && validateVideoLink(editMessage.media) -> "🎥 " + str("@video")
                                            editMessage.media.isNotEmpty() && validateMusic(editMessage.media) -> "🎤 " + str("@music")
                                            editMessage.media.isNotEmpty() && validateVoiceLink(editMessage.media) -> "🎤 " + str("@voice")
                                            editMessage.media.isNotEmpty() && validateFileLink(editMessage.media) -> "📎 " + str("@file")
                                            else -> ""
                                        }
                                    }

                                    P(preview, "dark")
                                }

                                // Cancelling an edit also empties the text field and the
                                // attachment, since those hold the message being edited.
                                IconButton(onClick = {
                                    editId = 0L
                                    messageText = ""
                                    uploadedFileLink = ""
                                    setKey(AppState.app + ":chats:" + giver + ":Edit", "0")
                                }) {
                                    SetLogo(adr = "bi bi-x", width = 18, word = true)
                                }
                            }
                        }
                    }
                    Br()

                } else if (mediaMessage == "send-media") {
                    Card(
                        Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = setColor("light"))
                    ) {
                        Row(
                            Modifier
                                .padding(8.dp)
                                .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp)
                            ) {
                                P(
                                    when {
                                        // Unlike the pinned and reply previews, this card checks
                                        // validateAudioLink and labels any match as voice. It has
                                        // no separate music case.
                                        uploadedFileLink.isNotEmpty() && validateImageLink(uploadedFileLink) -> "📷 " + str("@photo")
                                        uploadedFileLink.isNotEmpty() && validateVideoLink(uploadedFileLink) -> "🎥 " + str("@video")
                                        uploadedFileLink.isNotEmpty() && validateAudioLink(uploadedFileLink) -> "🎤 " + str("@voice")
                                        uploadedFileLink.isNotEmpty() && validateFileLink(uploadedFileLink) -> "📎 " + str("@file")
                                        else -> ""
                                    }, "dark"
                                )
                            }

                            // Discards the attachment, closes the panel, and also clears any edit
                            // id, writing "0" to the Edit key.
                            IconButton(onClick = {
                                editId = 0L
                                mediaMessage = ""
                                uploadedFileLink = ""
                                setKey(AppState.app + ":chats:" + giver + ":Edit", "0")
                            }) {
                                SetLogo(adr = "bi bi-x", width = 18, word = true)
                            }
                        }
                    }
                    Br()
                }

                // When blocked, the unblock button replaces the whole composer. unblockChat
                // receives blockedState so it can update the flag, and the 100 ms poll re-reads
                // the key afterwards.
                if (blocked) {
                    ButtonElement("light", str("@unblock"), 0, 0, color = "dark") {
                        AppScope.scope.launch { unblockChat(giver, blockedState) }
                    }
                } else {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        colors = CardDefaults.cardColors(containerColor = setColor("light"))
                    ) {
                        Br()
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            // Toggles between "em" and "". Any other open panel is replaced: from
                            // "send-media" a tap hides the attachment card, but uploadedFileLink
                            // stays set, so canSend stays true.
                            IconButton(
                                onClick = {
                                    mediaMessage = if (mediaMessage == "em") "" else "em"
                                }
                            ) {
                                SetLogo(adr = "bi bi-droplet", width = 24, word = true)
                            }

                            // The field grows from 48 dp up to 150 dp tall and takes the remaining
                            // row width between the buttons.
                            Input(
                                messageText,
                                { messageText = it },
                                false,
                                icon = "gone",
                                placeholder = str("@message"),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                                modifier = Modifier
                                    .padding(bottom = 5.dp)
                                    .weight(1f)
                                    .heightIn(48.dp, 150.dp)
                            )

                            // The upload button is only offered when there is neither text nor an
                            // attachment, so a message carries at most one pending upload.
                            if (!canSend) {
                                IconButton(
                                    onClick = {
                                        mediaMessage = "media"
                                    }
                                ) {
                                    SetLogo(adr = "bi bi-upload", width = 24, word = true)
                                }
                            }

                            IconButton(
                                onClick = {
                                    AppScope.scope.launch {
                                        // canSend is the value from the composition that created
                                        // this lambda. With nothing to send, the button opens the
                                        // recorder. Otherwise it sends the text and attachment (or
                                        // the edit), then resets the text, attachment, edit, reply
                                        // and panel state.
                                        ChatSubmitCoroutine.submit(canSend, giver, messageState, panelState, mediaState, replyState, editState)
                                    }
                                }
                            ) {
                                // The icon follows the same canSend value the click lambda
                                // captured, so the picture matches the action: a send icon when
                                // there is content, a mic otherwise.
                                SetLogo(adr = if (canSend) "bi bi-send:primary" else "bi bi-mic", width = 25, word = true)
                            }
                        }
                    }
                }

                // Emojis are appended to the end of the current text, not inserted at the cursor.
                if (mediaMessage == "em") {
                    Br()
                    Card(
                        Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = setColor("light"))
                    ) {
                        // Each picked emoji is concatenated onto messageText, which recomposes the
                        // Input and updates canSend.
                        EmojiPicker { emoji ->
                            messageText = messageText + emoji
                        }
                    }
                }
            }
        }
    }
}

// ---------------- Photo ----------------
@Composable
fun ChatShowPhoto(link: String) {
    // A tap passes the single link to cmdPhoto as a one-element list. The 1 dp padding after
    // clickable keeps the tap area slightly larger than the card.
    Card(
        Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {

                    cmdPhoto(listOf(link))

                }
            )
            .padding(1.dp),

        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // Coil loads the image asynchronously from the link. Crop fills the width and cuts
        // anything taller than 400 dp.
        val painter = rememberAsyncImagePainter(link)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

// ---------------- Video Player ----------------
@Composable
fun ChatShowVideo(
    videoUrl: String,
    modifier: Modifier = Modifier,
    roundSize: Dp = 12.dp,
    firstheight: Dp = 400.dp,
    showControls: Boolean = true
) {
    val context = f.ac

    // The player is built once per composition and prepared immediately, so buffering starts right
    // away. playWhenReady false keeps it from starting playback on its own.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            prepare()
            playWhenReady = false
        }
    }

    // The DisposableEffectResult comes from VideoPlayerDisposable, which receives this player when
    // the composable leaves composition.
    DisposableEffect(Unit) {
        VideoPlayerDisposable(player)
    }

    // A tap hands the URL to cmdVideo as a one-element list. The inline view only previews the
    // video.
    Card(
        modifier
            .fillMaxWidth()
            .clickable(
                onClick = {

                    cmdVideo(listOf(videoUrl))

                }
            )
            .padding(1.dp),

        shape = RoundedCornerShape(roundSize),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    this.player = player
                    // FIT scales the video to stay inside the view while keeping its aspect ratio,
                    // and the height is capped at firstheight.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    useController = showControls
                    setControllerAutoShow(true)
                    useController = false
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // A transparent shutter lets the card background show until the first frame is
                    // drawn.
                    setShutterBackgroundColor(Color.TRANSPARENT)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = firstheight)
                .clip(RoundedCornerShape(roundSize))
        )
    }
}

// ---------------- Voice Player ----------------
@Composable
fun ChatShowVoice(link: String, isRtl: Boolean = false) {
    // One MediaPlayer per composable instance. isPrepared gates the play button, and isPlaying
    // drives the icon.
    val player = remember { MediaPlayer() }
    val isPrepared = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    // A null name falls back to "voice_", and any title containing "voice_" is shown as the
    // localised voice-message label. A recorder file such as "voice_<millis>.m4a" gets the label,
    // while "song.mp3" shows its own name.
    var voiceTitle = reverseFileNameFromUrl(link) ?: "voice_"

    if (voiceTitle.contains("voice_")) {
        voiceTitle = str("@voice_message")
    }

    // Restarts whenever link changes. reset returns the player to the idle state, so setDataSource
    // is allowed. prepareAsync returns at once, and the listener set afterwards marks the player
    // ready.
    LaunchedEffect(link) {
        try {
            // Any exception here is swallowed. isPrepared then stays false, and the play button
            // does nothing.
            player.reset()
            player.setDataSource(link)
            player.prepareAsync()

            player.setOnPreparedListener { isPrepared.value = true }
            // Playback reaching the end switches the icon back to play.
            player.setOnCompletionListener { isPlaying.value = false }
        } catch (e: Exception) {
        }
    }

    DisposableEffect(Unit) {
        VoiceDisposable(player)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = {
                if (isPrepared.value) {
                    // Asks the player itself whether it is playing rather than trusting isPlaying,
                    // then keeps the state in step for the icon.
                    if (player.isPlaying) {
                        player.pause()
                        isPlaying.value = false
                    } else {
                        player.start()
                        isPlaying.value = true
                    }
                }
            },
            modifier = Modifier
                .size(48.dp)
                .background(setColor(if (isRtl) "static-white" else "primary"), shape = CircleShape)
        ) {
            if (isPlaying.value) {

                SetLogo(adr = "bi bi-pause:" + if (isRtl) "primary" else "white", width = 32, word = true)

            } else {

                SetLogo(adr = "bi bi-play:" + if (isRtl) "primary" else "white", width = 32, word = true)
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = voiceTitle,
            color = setColor(if (isRtl) "static-white" else "dark"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

// ---------------- File ----------------
@Composable
fun ChatShowFile(link: String, isRtl: Boolean = false) {

    // Takes the last path segment and then the text after its last dot. For example,
    // ".../Report.PDF" gives "pdf", a segment with no dot gives the whole segment, and "a.pdf?x=1"
    // gives "pdf?x=1", which falls to the generic icon.
    val extension = link.substringAfterLast("/").substringAfterLast(".").lowercase()
    val fileName = reverseFileNameFromUrl(link)

    val icon = when (extension) {
        "pdf" -> "bi bi-file-pdf:danger"
        "zip", "rar", "7z" -> "bi bi-file-zip"
        "jpg", "jpeg", "png", "gif", "webp" -> "bi bi-card_image"
        "mp3", "wav", "ogg" -> "bi bi-music-note"
        "mp4", "avi", "mkv", "mov" -> "bi bi-play"
        else -> "bi bi-file-earmark"
    }

    // Tapping anywhere in the row passes the link to cmdDownload as a one-element list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {

                    cmdDownload(listOf(link))

                }
            )
            .padding(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(setColor(if (isRtl) "static-white" else "primary"), shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The colour suffix is appended after the icon name. For a pdf this yields "bi
            // bi-file-pdf:danger:white" or "...:primary".
            SetLogo(adr = icon + ":" + if (isRtl) "primary" else "white", width = 28)
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is cut to one line with an ellipsis, and the uppercased extension below
            // serves as the subtitle.
            Text(
                text = fileName!!,
                color = setColor(if (isRtl) "static-white" else "dark"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = extension.uppercase(),
                color = setColor(if (isRtl) "static-light" else "secondary"),
                fontSize = 13.sp
            )
        }
    }
}

@Composable
fun ChatShowAudio(link: String, isRtl: Boolean = false) {
    // Uses the same extension extraction as ChatShowFile. Only mp3, wav, ogg and m4a render a
    // voice player; any other extension draws nothing.
    val extension = link.substringAfterLast("/").substringAfterLast(".").lowercase()

    if (listOf("mp3", "wav", "ogg", "m4a").contains(extension)) {
        ChatShowVoice(link, isRtl)
        return
    }
}


/**
 * The first press requests RECORD_AUDIO, and a grant starts recording. The second press stops it.
 * A finished recording then shows UploadFileDialog, whose resulting URL is passed to onUploadUrl.
 */
@Composable
fun VoiceRecorderUploader(
    onUploadUrl: (String) -> Unit
) {
    val context = f.ac
    val coroutineScope = rememberCoroutineScope()

    val isRecording = remember { mutableStateOf(false) }
    val isRecorded = remember { mutableStateOf(false) }
    val audioFile = remember { mutableStateOf<File?>(null) }
    val hasPermission = remember { mutableStateOf(false) }
    // One recorder lives for the composable's lifetime and is released in onDispose below. It is
    // reset before each new recording.
    val mediaRecorder = remember { MediaRecorder() }

    DisposableEffect(Unit) {
        onDispose { mediaRecorder.release() }
    }

    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            hasPermission.value = granted
            // A denial leaves everything idle, so the button still shows start and can ask again.
            if (granted) {
                try {
                    // MediaRecorder requires this order: source, output format, encoder, output
                    // file, then prepare before start. Reordering these calls makes the recorder
                    // throw an IllegalStateException.
                    mediaRecorder.reset()
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    // The file goes into the app cache directory with a millisecond-timestamp
                    // name. Its "voice_" prefix is what ChatShowVoice later turns into the
                    // voice-message label.
                    val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
                    mediaRecorder.setOutputFile(file.absolutePath)
                    mediaRecorder.prepare()
                    mediaRecorder.start()
                    // These states are set only after start succeeds. A failure is caught above,
                    // leaving the button in its start state with no file.
                    isRecording.value = true
                    audioFile.value = file
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            onClick = {
                if (!isRecording.value) {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    try {
                        // stop can throw when too little was recorded. In that case the catch
                        // leaves isRecording true and isRecorded false, so no upload dialog
                        // appears.
                        mediaRecorder.stop()
                        mediaRecorder.reset()
                        isRecording.value = false
                        isRecorded.value = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        ) {
            Text(
                text = str(if (!isRecording.value) {

                    "@start_recording"

                } else {

                    "@stop_recording"

                })
            )
        }

        // The dialog needs both a file and a completed stop. Starting a new recording replaces the
        // file once recording begins.
        audioFile.value?.let { file ->
            if (isRecorded.value) {
                // The authority must match a FileProvider declared for this package with the
                // ".provider" suffix, otherwise getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
                // Passes, in order, the cache file name, a name from generateNewFileName, the type
                // string "music", the byte length and the content URI string.
                val uploadedFile = UploadedFile(
                    file.name,
                    generateNewFileName("voice_${System.currentTimeMillis()}.m4a"),
                    "music",
                    file.length(),
                    uri.toString()
                )

                // Dismissing the dialog clears isRecorded, which hides it. The finished upload's
                // URL goes straight to onUploadUrl, and ChatListView then shows it as the pending
                // attachment.
                UploadFileDialog(
                    uploadedFile,
                    { isRecorded.value = false }
                ) { url ->
                    onUploadUrl(url)
                }
            }
        }
    }
}
