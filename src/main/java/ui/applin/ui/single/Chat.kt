/*
 * Runs a one-to-one chat screen for the contact held in f.key("Email"). The pin, reply and edit
 * cards show only when their "Pin", "Reply" or "Edit" key holds an id above zero and
 * f.findMessageById returns non-empty text for it. Sending, editing, blocking, clearing and
 * deleting each go through f.Post with a form-style body built from f.AppID(), f.email and the
 * contact, then either reset the Reply, Edit and Draft keys or call f.timeout. refresh() requests
 * "chatroom-list" with the key "<AppID>:chats:<Email>" and a ChatListCallback. The input bar swaps
 * btn2 and btn4 through scg: btn2 shows while idle, and btn4 shows once the message field is
 * touched.
 */
package ui.applin.ui.single

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.EmojiViewItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.applin.R
import ui.applin.ViewUtils
import ui.applin.studio.BackPressCallback
import ui.applin.ui.BasePage

/**
 * Activity screen built on BasePage; all setup happens in onCreate, and the handlers below receive
 * the views they change as arguments instead of reading fields.
 */
class Chat : BasePage() {

    /**
     * True while the emoji picker card is open; only onEmojiToggleClick flips it, and it starts
     * false, so the first tap takes the opening branch.
     */
    var emojiPickerShown = false

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_chat)

        f.chatTitle()
        f.fitPage()

        // refresh() runs before any view is looked up, so the chat list request goes out as soon
        // as the layout is set.
        refresh()

        // PROFILE CALLED
        val profileCard = findViewById<CardView>(R.id.profileCard)
        if (f.key("Profile").isEmpty()) {
            profileCard.visibility = View.VISIBLE
        } else {
            profileCard.visibility = View.VISIBLE
        }


        val btn2 = findViewById<RelativeLayout>(R.id.btn2)
        val btn4 = findViewById<RelativeLayout>(R.id.btn4)
        val btn1c = findViewById<RelativeLayout>(R.id.btn1c)
        val btn2c = findViewById<RelativeLayout>(R.id.btn2c)
        val btn4c = findViewById<RelativeLayout>(R.id.btn4c)
        val emojiPickerCard = findViewById<CardView>(R.id.emoji_picker_card)
        val emojii = findViewById<ImageView>(R.id.emojii)
        val pin = findViewById<TextView>(R.id.pin)
        val pinClose = findViewById<RelativeLayout>(R.id.pinClose)
        val pinCard = findViewById<CardView>(R.id.pinCard)
        val reply = findViewById<TextView>(R.id.reply)
        val replyt = findViewById<TextView>(R.id.replyt)
        val replyClose = findViewById<RelativeLayout>(R.id.replyClose)
        val replyCard = findViewById<CardView>(R.id.replyCard)
        val edit = findViewById<TextView>(R.id.edit)
        val editClose = findViewById<RelativeLayout>(R.id.editClose)
        val editCard = findViewById<CardView>(R.id.editCard)

        try {
            // A stored id of zero or less means there is no pinned message, and any exception from
            // the read or the lookup hides the card. Example: Pin = 42 with non-empty text for
            // message 42 shows the card; Pin = 42 with no text found hides it.
            if (f.longKey("Pin") > 0) {
                // SET THE MESSAGE TO PIN, ONLY IF THIS KEY don't return an empty string!
                if (f.findMessageById(f.key("Email"), f.longKey("Pin")).isNotEmpty()) {
                    pinCard.visibility = View.VISIBLE
                    pin.text = f.findMessageById(f.key("Email"), f.longKey("Pin"))

                    // CLOSE THE PIN CARD
                    pinClose.setOnClickListener { v: View? ->
                        pinCard.visibility = View.GONE
                        f.Post("chat-pin", "sender=${f.email}&giver=${f.key("Email")}&id=0")
                        // REFRESH THE CHAT ROOM
                        f.getChat4App()
                        f.getChatRoom4App(f.key("Email"))
                        f.setKey("Pin", 0L)
                        // REFRESH TO REFLECT THE CHANGE
                        f.timeout(Chat::class.java, true, 200)
                    }
                } else {
                    pinCard.visibility = View.GONE
                }
            } else {
                pinCard.visibility = View.GONE
            }
        } catch (e: Exception) {
            pinCard.visibility = View.GONE
        }

        try {
            // Same rule as the pin card: Reply must be above zero and the message text non-empty;
            // an exception leaves the card as the layout set it.
            if (f.longKey("Reply") > 0) {
                if (f.findMessageById(f.key("Email") , f.longKey("Reply")).isNotEmpty()) {
                    replyCard.visibility = View.VISIBLE
                    reply.text = f.findMessageById(f.key("Email"), f.longKey("Reply"))
                    // THIS WILL GET THE USER'S NAME, BY THE ID OF THE MESSAGE!
                    replyt.text = getString(R.string.reply_to, f.findMeOrThanById(f.key("Email"), f.longKey("Reply")))
                    // CLOSE THE REPLY CARD
                    replyClose.setOnClickListener { v: View? ->
                        replyCard.visibility = View.GONE
                        // REFRESH THE CHAT ROOM
                        f.getChat4App()
                        f.getChatRoom4App(f.key("Email"))
                        f.setKey("Reply", 0L)
                        // REFRESH TO REFLECT THE CHANGE
                        f.timeout(Chat::class.java, true, 200)
                    }
                } else {
                    replyCard.visibility = View.GONE
                }
            } else {
                replyCard.visibility = View.GONE
            }
        } catch (e: Exception) {}

        try {
            // Same pattern for the message being edited; while Edit is above zero, edit() returns
            // true and onSendClick posts "chat-edit" instead of "chat-send".
            if (f.longKey("Edit") > 0) {
                if (f.findMessageById(f.key("Email") , f.longKey("Edit")).isNotEmpty()) {
                    editCard.visibility = View.VISIBLE
                    edit.text = f.findMessageById(f.key("Email"), f.longKey("Edit"))
                    // CLOSE THE EDIT CARD
                    editClose.setOnClickListener { v: View? ->
                        editCard.visibility = View.GONE
                        // REFRESH THE CHAT ROOM
                        f.getChat4App()
                        f.getChatRoom4App(f.key("Email"))
                        f.setKey("Edit", 0f)
                        // REFRESH TO REFLECT THE CHANGE
                        f.timeout(Chat::class.java, true, 200)
                    }
                } else {
                    editCard.visibility = View.GONE
                }
            } else {
                editCard.visibility = View.GONE
            }
        } catch (e: Exception) {}

        // HIDE THE MEDIA? AND SHOW THE INPUT
        scg(btn2, btn4 , View.VISIBLE, View.GONE)

        // ON INPUT CLICK, SHOW THE TEXT INPUT
        val message = findViewById<EditText>(R.id.message)

        message.setOnClickListener { v -> onMessageClick(btn2, btn4, v) }
        // onMessageTouch returns false, so the touch is not consumed and the EditText still
        // handles focus and the click listener above.
        message.setOnTouchListener { v, event -> onMessageTouch(btn2, btn4, v, event) }

        // The draft is restored before the TextWatcher below is added, so this setText does not
        // fire afterTextChanged and does not rewrite the draft.
        if (f.key("Draft").isNotEmpty()) {
            message.setText(f.key("Draft"))
        }

        // ON [+] BTN CLICK TOGGLE THE EMOJI PICKER
        btn1c.setOnClickListener { v -> onEmojiToggleClick(emojiPickerCard, emojii, v) }

        // UPLOAD A FILE INTO THE INPUT
        btn2c.setOnClickListener { v -> onAttachClick(message, v) }

        // ON BTN CLICK! SUBMIT THE FORM!
        btn4c.setOnClickListener { v -> onSendClick(message, btn2, btn4, v) }

        // Every change that is not a pasted URL stores the whole text under "Draft", which is what
        // the block above restores.
        message.addTextChangedListener(object : TextWatcher {
            private var wholeText = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wholeText = start == 0 && count > 0 && count == (s?.length ?: 0)
            }
            override fun afterTextChanged(s: Editable?) {
                val editTextString = message.text.toString()

                // IF IT STARTS WITH AN URL, IT SHALL BE BECAUSE HE WANTS TO SEND AN IMAGE
                if (wholeText && editTextString.startsWith("https://")) {
                    val sender = f.email
                    val giver = f.key("Email")
                    val text: String = f.encryptAES(getString(R.string.image))
                    val reply =  f.longKey("Reply")
                    var media = ViewUtils.textOf(message)
                    f.Post("chat-send",
                        "media=$media&app=${f.AppID()}&sender=${sender}&giver=${giver}&text=$text&reply=$reply")
                    f.getChat4App()
                    for (i in 0..9) {
                        f.getChatRoom4App(giver)
                    }
                    // Clearing the field re-enters this watcher with count 0, so wholeText is
                    // false and the else branch stores an empty Draft, which ends the chain
                    // without a loop.
                    message.setText("")
                    f.setKey("Reply", 0L)
                    f.setKey("Edit", 0L)
                    f.setKey("Draft", "")
                    scg(btn2, btn4, View.VISIBLE, View.GONE)
                    // REFRESH TO REFLECT THE CHANGE
                    refresh()
                } else {
                    f.setKey("Draft", message.text.toString())
                }
            }
        })

        val camera = findViewById<EmojiPickerView>(R.id.emoji_picker)
        // Picked emoji are appended at the end of the text, not at the cursor, and each append
        // runs the watcher, which updates the Draft.
        camera.setOnEmojiPickedListener { emoji: EmojiViewItem ->
            message.append(emoji.emoji)
        }

        // showEditMenu receives this activity as its context and wires the four menu rows back to
        // the handlers in this class.
        findViewById<RelativeLayout>(R.id.items)
            .setOnClickListener { v -> showEditMenu(this, v) }

        // BLOCKED OR NOT
        val blocked = findViewById<CardView>(R.id.blocked)
        val chat = findViewById<CardView>(R.id.chatCard)
        try {
            // If reading "Blocked" throws, the chat card is shown and the blocked card hidden.
            if (f.booleanKey("Blocked")) {
                sghide(blocked, chat, View.VISIBLE, View.GONE)
            } else {
                sghide(blocked, chat, View.GONE, View.VISIBLE)
            }
        } catch (e: Exception) {
            sghide(blocked, chat, View.GONE, View.VISIBLE)
        }

        // DETECT BLOCKED OR NOT AND CHANGE THE BUTTON!
        val unblock = findViewById<CardView>(R.id.unblock)

        // The block flag is kept per app and contact under "<AppID>:chat:<Email>:Blocked" as "1"
        // or "0". This check runs after the one above: a "1" hides the chat card whatever
        // "Blocked" said, and otherwise the chat card shows unless the blocked card does.
        if (f.key("${f.AppID()}:chat:" + f.key("Email") + ":Blocked") == "1") {
            unblock.visibility = View.VISIBLE
            chat.visibility = View.GONE
            // This handler is bound only when the flag is "1"; it sets the flag back to "0", the
            // value that onBlockClick replaces with "1".
            unblock.setOnClickListener { v -> onUnblockClick(unblock, chat, v) }
        } else {
            unblock.visibility = View.GONE
            chat.visibility = if (blocked.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Back presses are routed to BackPressCallback, which is given this activity.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    /**
     * Both Int arguments are View visibility constants; showInput goes to btn2 and hideInput to
     * btn4. Example: scg(btn2, btn4, View.GONE, View.VISIBLE) hides btn2 and shows btn4.
     */
    fun scg(btn2: RelativeLayout, btn4: RelativeLayout, showInput: Int, hideInput: Int) {
        btn2.visibility = showInput
        btn4.visibility = hideInput
    }

    /**
     * Same shape as scg: show goes to the blocked card and hide to the chat card.
     */
    private fun sghide(blocked: CardView, chat: CardView, show: Int, hide: Int) {
        blocked.visibility = show
        chat.visibility = hide
    }

    fun refresh() {
        // The third argument is the same key that onClearChatClick and onDeleteClick overwrite
        // with "[]", and ChatListCallback receives this activity.
        f.Post("chatroom-list","app=${f.AppID()}&sender=${f.email}&giver=${f.key("Email")}", "${f.AppID()}:chats:${f.key("Email")}", ChatListCallback(this))
    }

    fun onAttachClick(message: EditText, view: View) {
        f.diskUpload(message)
    }
    fun onSendClick(
        message: EditText,
        btn2: RelativeLayout,
        btn4: RelativeLayout,
        view: View
    ) {
        val editTextString = message.text.toString()
        // With an empty field nothing is sent and no key changes.
        if (editTextString.isNotEmpty()) {
            val sender = f.email
            val giver = f.key("Email")
            val text = f.encryptAES(message.text.toString().trim())
            // reply carries the Reply id, which is zero once a send or a closed reply card has
            // reset it.
            val reply = f.longKey("Reply")

            if (!edit()) {
                // Every "=" is stripped from the encrypted text before it goes into the body,
                // where "=" separates names from values.
                f.Post("chat-send",
                    "app=${f.AppID()}&sender=${sender}&giver=${giver}&text=${text.replace("=", "")}&reply=$reply", ""){ data -> runOnUiThread {
                    // This reset runs inside the Post callback through runOnUiThread, because it
                    // changes views and this code does not set which thread the callback runs on.
                    f.getChat4App()
                    for (i in 0..9) {
                        f.getChatRoom4App(giver)
                    }
                    message.setText("")

                    // CLOSE THE CARDS
                    f.setKey("Reply", 0L)
                    // Resetting Reply, Edit and Draft keeps the cards hidden and the field empty
                    // the next time onCreate runs.
                    f.setKey("Edit", 0L)
                    f.setKey("Draft", "")
                    // btn2 is shown and btn4 hidden, which is the idle state of the input bar.
                    scg(btn2, btn4, View.VISIBLE, View.GONE)
                    // REFRESH TO REFLECT THE CHANGE
                    refresh()
                }}
            } else {
                // The edit id comes from the same key that made edit() return true; the body
                // carries the id and the encrypted text but no sender or contact.
                val id = f.longKey("Edit")
                // AFTER COMPLETE EDITING!
                f.Post("chat-edit",
                    "app=${f.AppID()}&id=${id}&text=$text",    ""){ data ->
                    runOnUiThread {
                    // REFRESH THE CHAT ROOM
                    f.getChat4App()
                        for (i in 0..9) {
                            f.getChatRoom4App(giver)
                        }
                    message.setText("")
                    // CLOSE THE CARDS
                    f.setKey("Reply", 0L)
                    f.setKey("Edit", 0L)
                    f.setKey("Draft", "")
                    scg(btn2, btn4, View.VISIBLE, View.GONE)
                    // REFRESH TO REFLECT THE CHANGE

                    refresh()
                }}
            }
        }
    }
    fun onEmojiToggleClick(emojiPickerCard: CardView, emojii: ImageView, view: View) {
        // The flag, the card and the icon tint change together: gray when closed, primary when
        // open.
        if (emojiPickerShown) {
            emojiPickerShown = false
            emojiPickerCard.visibility = View.GONE
            f.setLogo(emojii, "bi bi-emoji-smile:gray-500")
        } else {
            emojiPickerShown = true
            emojiPickerCard.visibility = View.VISIBLE
            f.setLogo(emojii, "bi bi-emoji-smile:primary")
        }
    }
    fun onMessageTouch(btn2: RelativeLayout, btn4: RelativeLayout, view: View, event: MotionEvent): Boolean {
        scg(btn2, btn4 , View.GONE, View.VISIBLE)
        return false
    }

    fun onMessageClick(btn2: RelativeLayout, btn4: RelativeLayout, view: View) {
        scg(btn2, btn4 , View.GONE, View.VISIBLE)
    }

    /**
     * The local flag is set to "0" together with the views, so the check in onCreate shows the
     * chat on the next load without any server reply being read here.
     */
    fun onUnblockClick(unblock: CardView, chat: CardView, view: View) {
        unblock.visibility = View.GONE
        chat.visibility = View.VISIBLE
        f.setKey(f.AppID() + ":chat:" + f.key("Email") + ":Blocked", "0")
        f.Post("chat-unblock","app=${f.AppID()}&sender=${f.email}&giver=${f.key("Email")}")
        f.getChat4App()
        f.timeout(Chat::class.java, true, 200)
    }
    fun onBlockClick(bottomSheetDialog: BottomSheetDialog, view: View) {
        // dismiss is wrapped in runCatching, here and in the three handlers below, so a failing
        // dismiss does not stop the action that follows.
        runCatching { bottomSheetDialog.dismiss() }
        // Writes the same per-app, per-contact flag that onCreate checks, so the unblock card
        // replaces the chat card on the next load.
        f.setKey(f.AppID() + ":chat:" + f.key("Email") + ":Blocked", "1")
        f.Post("chat-block","app=${f.AppID()}&sender=${f.email}&giver=${f.key("Email")}")
        f.getChat4App()
        f.timeout(Chat::class.java, true, 200)
    }
    fun onClearChatClick(bottomSheetDialog: BottomSheetDialog, view: View) {
        runCatching { bottomSheetDialog.dismiss() }
        f.Post("chat-clear","app=${f.AppID()}&sender=${f.email}&giver=${f.key("Email")}")
        f.getChat4App()
        // Clearing empties the local list stored under the key that refresh() uses; the
        // "chat-clear" request is sent separately.
        f.setKey(f.AppID() + ":chats:" + f.key("Email"), "[]")
        f.timeout(Chat::class.java, true, 200)
    }
    fun onMarkSeenClick(bottomSheetDialog: BottomSheetDialog, view: View) {
        runCatching { bottomSheetDialog.dismiss() }
        // Unlike clear and delete, marking as seen leaves the local list untouched.
        f.Post("chat-seen","app=${f.AppID()}&sender=${f.email}&giver=${f.key("Email")}", )
        f.getChat4App()
        f.timeout(Chat::class.java, true, 200)
    }
    fun onDeleteClick(bottomSheetDialog: BottomSheetDialog, view: View) {
        runCatching { bottomSheetDialog.dismiss() }

        // Delete the chat from server-side
        f.Post("chat-del","app=${f.AppID()}&sender=${f.email}&giver=${f.key("Email")}")

        // Delete the chat client-side
        f.getChat4App()
        // This is the same local reset as in onClearChatClick; the two handlers differ only in the
        // request name they send.
        f.setKey(f.AppID() + ":chats:" + f.key("Email"), "[]")
        f.timeout(Chat::class.java, true, 200)
    }

    /**
     * Returns true only for a stored Edit id above zero; a read that throws counts as not editing.
     */
    private fun edit(): Boolean {
        try {
            return if (f.longKey("Edit") > 0) {
                true
            } else {
                false
            }
        } catch (ignored: Exception) {}
        return false
    }

    fun showEditMenu(context: Chat, v: View) {
        // All four rows below must exist in bsd_chat_edit, because each lookup is forced with !!
        // and a missing one throws NullPointerException before the later listeners are set.
        val bottomSheetDialog: BottomSheetDialog = context.f.bsd(R.layout.bsd_chat_edit)

        val delete =
            bottomSheetDialog.findViewById<ConstraintLayout>(R.id.delete)
        val read = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.read)
        val clear = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.clear)
        val block = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.block)

        delete!!.setOnClickListener { view -> context.onDeleteClick(bottomSheetDialog, view) }
        read!!.setOnClickListener { view -> context.onMarkSeenClick(bottomSheetDialog, view) }
        clear!!.setOnClickListener { view -> context.onClearChatClick(bottomSheetDialog, view) }
        block!!.setOnClickListener { view -> context.onBlockClick(bottomSheetDialog, view) }
    }
}
