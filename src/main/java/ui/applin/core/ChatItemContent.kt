/*
 * Renders one chat message as a row in a lazy list. The item at the given index is shown in a
 * card, aligned to the end when its sender equals getEmail() and to the start otherwise. Clicking
 * the card sets a per-row action flag to "sel", which opens a bottom dialog holding
 * ChatActionsContent. Dismissing the dialog resets the flag to "". The shared reply, pin, edit and
 * message states go to the actions, and ticketListState and mode go to the card body.
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChatItemContent(
    val items:List<Chat>,
    val giver:String,
    val sender:String,
    val reply:MutableState<Long>,
    val pin:MutableState<Long>,
    val edit:MutableState<Long>,
    val message:MutableState<String>,
    val ticketListState:MutableState<List<Chat>>,
    val mode:Int
) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val current = items[index]
        val isGreen = current.sender == getEmail()
        // remember keeps this flag across recompositions of the row, so each row opens its own
        // dialog; "" means closed.
        var current_action = remember { mutableStateOf("") }
        //Show chat detail actions
        if (current_action.value == "sel") {
            BottomDialog(
                onDismiss = {
                    current_action.value = ""
                },
                content = {
                    with(ChatActionsContent(
                        current,giver,sender,isGreen,current_action,reply,pin,edit,message
                    )) { invoke() }
                }
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 4.dp),
            contentAlignment = if (!isGreen) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            // widthIn caps the bubble at 300dp, so long messages wrap instead of spanning the row.
            Card(
                modifier=Modifier
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .widthIn(max = 300.dp)
                    .clickable { current_action.value = "sel" },
                colors = CardDefaults.cardColors(
                    containerColor = setColor(if (isGreen) "primary" else "light")
                )
            ) {
                ChatListCardContent(
                    current,
                    isGreen,
                    ticketListState,
                    mode
                ).invoke(this)
            }
        }
    }
}
