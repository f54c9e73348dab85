/*
 * Sends, edits or cancels a chat draft. With send set to true, submit encrypts the trimmed message
 * and posts it. It goes to "chat-edit" when edit holds a positive id and to "chat-send" otherwise.
 * The Post callback then launches sendNewChat or clearChatDraft on AppScope.scope with the same
 * draft states. With send set to false, only op2 is reset to "mic". The shared MutableState
 * objects carry the draft between the input controls and these calls.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

object ChatSubmitCoroutine{
    //Runs after the chat message was sent
    fun launchSendCoroutine(
        giver:String,
        message:MutableState<String>,
        op2:MutableState<String>,
        media:MutableState<String>,
        reply:MutableState<Long>,
        edit:MutableState<Long>,
        s1:String
    ){
        AppScope.scope.launch {
            sendNewChat(giver,message,op2,media,reply,edit)
        }
    }

    //Runs after the chat message was edited
    fun launchEditCoroutine(
        giver:String,
        message:MutableState<String>,
        op2:MutableState<String>,
        media:MutableState<String>,
        reply:MutableState<Long>,
        edit:MutableState<Long>,
        s1:String
    ){
        AppScope.scope.launch {
            clearChatDraft(giver,message,op2,media,reply,edit)
        }
    }
    //Send or cancel input
    suspend fun submit(
        send:Boolean,  //Mode
        giver:String,
        message:MutableState<String>,
        op2:MutableState<String>,
        media:MutableState<String>,
        reply:MutableState<Long>,
        edit:MutableState<Long>){
        //Ensure there's value in the message or media control
        if (send){
            // When both the message and the media are empty, nothing is posted and no state
            // changes.
            if (message.value.isNotEmpty() || media.value.isNotEmpty()){
                //Encrypt AES message
                val aes_key = encryptAES(message.value.trim())
                //List of data values
                if (edit.value > 0L){
                    // A positive edit id selects the edit path; for example, an edit value of 42
                    // posts an id of "42". Padding "=" characters are stripped from the
                    // ciphertext.
                    val data: MutableMap<String, String> = mutableMapOf(
                        "id" to edit.value.toString(), "text" to aes_key.replace("=","")
                    )
                    Post("chat-edit",data,""){ launchEditCoroutine(giver,message,op2,media,reply,edit,it) }
                }else{
                    // The new-message path sends the reply id as text, so with no reply set it
                    // sends "0". The media value is sent unchanged, even when it is empty.
                    val data: MutableMap<String, String> = mutableMapOf(
                        "app" to AppState.app, "sender" to getEmail(),
                        "giver" to giver,"text" to aes_key.replace("=","").trim(),
                        "reply" to reply.value.toString(),"media" to media.value)
                    Post("chat-send",data,""){ launchSendCoroutine(giver,message,op2,media,reply,edit,it) }
                }
            }
        }else {
            //Set control to default mic
            op2.value = "mic"
        }
    }
}
