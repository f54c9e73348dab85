/*
 * Shows a chat room's messages as bubbles. ChatHolder caches a row's views. ChatAdapter fills each
 * row from the Chat list using the AppController's colors, decryption and time format. A long
 * press stores the chosen action under a key, then recreates the activity so the chat screen
 * applies it.
 */
package ui.applin.ui.core.chats

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.R
import ui.applin.core.Chat

class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The root of row_chat must be a LinearLayout; its gravity puts the bubble on one side or the
     * other.
     */
    val row: LinearLayout = view as LinearLayout
    val bubble: CardView = view.findViewById(R.id.bubble)
    val replyText: TextView = view.findViewById(R.id.replyText)
    val text: TextView = view.findViewById(R.id.text)
    val media: ImageView = view.findViewById(R.id.media)
    val date: TextView = view.findViewById(R.id.date)
}

/**
 * The messages of a chat room (layout row_chat): the user's own on the right, the other's on the
 * left, each with the message it replies to, its picture and its time (seen, edited). A long press
 * offers reply, pin and copy, and edit on the user's own; the chat screen shows it anew with that.
 */
class ChatAdapter(private val ac: Activity, private val messages: List<Chat>, private val f: AppController) :
    RecyclerView.Adapter<ChatHolder>() {

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_chat, parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val message = messages[position]
        // A message is the user's own when its sender equals the controller's email.
        val mine = message.sender == f.email
        holder.row.gravity = if (mine) Gravity.END else Gravity.START
        // Own bubbles take the "primary" color and the other person's take "light".
        holder.bubble.setCardBackgroundColor(android.graphics.Color.parseColor(f.getColor(if (mine) "primary" else "light")))
        // Texts are stored encrypted; the decrypted text is used both for display and for copying.
        val text = f.decryptAES(message.text)
        f.setTypeFace(holder.text, text, if (mine) "static-white" else "dark", "", "normal", 16)
        // An own message that was edited and seen shows its time, the edited label and " ✓"; the
        // check mark appears only on own messages.
        holder.date.text = f.showTime(message.date) + (if (message.edited) " " + ac.getString(R.string.edited) else "") + (if (mine && message.seen) " ✓" else "")
        // The replied message is looked for in this list only: with reply 7 and a loaded message
        // of id 7, its decrypted text is shown; otherwise the quote stays hidden.
        val replied = messages.find { it.id == message.reply }?.let { f.decryptAES(it.text) }.orEmpty()
        // Set in both cases, so a recycled row does not keep the previous quote.
        holder.replyText.visibility = if (replied.isEmpty()) View.GONE else View.VISIBLE
        holder.replyText.text = replied
        holder.media.visibility = if (message.media.isEmpty()) View.GONE else View.VISIBLE
        // The image is loaded only when there is one; the line above hides the view otherwise.
        if (message.media.isNotEmpty()) f.setImage(holder.media, message.media)
        holder.bubble.setOnLongClickListener {
            // Edit is offered only on own messages, so actions has 3 or 4 entries and i indexes
            // into it.
            val actions = listOf(R.string.reply, R.string.pin, R.string.copyz) + if (mine) listOf(R.string.edit) else emptyList()
            AlertDialog.Builder(ac).setItems(actions.map { ac.getString(it) }.toTypedArray()) { dialog, i ->
                dialog.dismiss()
                // The other party: the receiver of an own message, otherwise its sender.
                val other = if (mine) message.giver else message.sender
                when (actions[i]) {
                    R.string.reply -> f.setKey("Reply", message.id)
                    R.string.edit -> f.setKey("Edit", message.id)
                    R.string.pin -> {
                        // The pin is reported to the server and also stored locally under "Pin".
                        f.Post("chat-pin", "sender=${f.email}&giver=$other&id=${message.id}")
                        f.setKey("Pin", message.id)
                    }
                    // Copy returns before the recreate, since it changes nothing the screen shows.
                    R.string.copyz -> return@setItems f.copy(text)
                }
                // Rebuilds the activity so the chat screen reads the Reply, Edit or Pin key.
                ac.recreate()
            }.show()
            // Returning true consumes the long press.
            true
        }
    }
}
