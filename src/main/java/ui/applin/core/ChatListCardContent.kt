/*
 * Draws one chat message in a padded column: an optional quoted reply card, at most one media
 * preview, the message text, and a footer with the time, seen marks and an edited label. The
 * quoted message is found by id in the whole list held by ticketListState, so drawing one message
 * reads the shared conversation list. The mine flag picks the colours throughout and decides
 * whether seen marks appear.
 */
package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * item is the message drawn; index is only passed on to RepliedMessageContent.
 */
class ChatListCardContent(

    val item: Chat, val mine: Boolean,

    val ticketListState: MutableState<List<Chat>>, val index: Int)
{
    /**
     * Reading ticketListState.value inside this composable means the card recomposes when the list
     * state changes, so a quoted message loaded later can appear.
     */
    @Composable
    fun invoke(columnScope: ColumnScope) {

        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // A reply id of 0 or less means no quote; for reply = 42 the first chat with id 42 is
            // used, and if none is loaded the result stays null.
            val replyMessage = if (item.reply > 0) {
                ticketListState.value.firstOrNull { it.id == item.reply }
            } else null

            // No card is drawn when the replied message is missing from the list, so quotes to
            // unloaded messages are silently dropped.
            if (replyMessage != null) {
                Card(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = setColor(if (mine) "#73004CBB" else "gray-300")
                    ),
                    content = {
                        with(RepliedMessageContent(replyMessage!!, mine, index)) { invoke() }
                    }
                )
            }

            // Validators are tried in order image, video, audio, file, and the first that accepts
            // the link wins; a link none accept shows no media.
            if(item.media.length>0 && validateImageLink(item.media)) ChatShowPhoto(item.media)
            else if(item.media.length>0 && validateVideoLink(item.media)) ChatShowVideo(item.media)
            else if(item.media.length>0 && validateAudioLink(item.media))
                ChatShowAudio(item.media,mine)
            else if(item.media.length>0 && validateFileLink(item.media)) ChatShowFile(item.media,mine)

            // The break is added only when both media and text are non-empty; the raw, still
            // encrypted text length is what is checked here.
            if(item.media.length>0 && item.text.length>0) Br()

            // Text is decrypted before the length check, so a message whose decrypted text is
            // empty draws no paragraph.
            if(decryptAES(item.text).length>0) P(decryptAES(item.text),if(mine) "static-white" else "secondary")

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // Own messages get a double check icon when seen and a single one otherwise,
                // followed by a 5 dp gap before the time.
                if(mine) {
                    Column(modifier = Modifier.padding(top = 5.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        SetLogo(if(item.seen) "bi bi-check2-all:white" else "bi bi-check2:white", 12) }
                    Spacer(modifier = Modifier.width(5.dp)) }

                P(showChatTime(item.date),
                    if(mine)"static-white" else "secondary", 12)

                // The edited label follows the time after its own 5 dp gap.
                if (item.edited) {
                    Spacer(modifier = Modifier.width(5.dp))
                    P(str("@edited"),
                        if(mine) "static-white" else "secondary", 12) }

            }

        }
    }
}
