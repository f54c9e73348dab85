/*
 * Runs a chat screen: onCreate restores the pin, reply and edit banners, the block state and any
 * saved draft, then wires the message field, attachment menu and emoji picker to the
 * companion-object handlers. Send, edit, pin, reply, block and clear actions each post a request
 * through f, then clear the related keys or views and reload the page or chat. A TextWatcher sends
 * the field at once as media when its whole content is set to an https link; otherwise it saves
 * the text as Draft. The emoji toggle state lives in emojiPickerVisible, and refresh re-posts
 * chatroom-list and rebuilds the chat when the callback fires.
 */
package ui.applin.ui.page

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
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiPickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.applin.R
import ui.applin.ViewUtils
import ui.applin.ui.BasePage
import java.net.URLEncoder

/**
 * A single Activity page whose companion functions receive the Chat instance explicitly and reach
 * its f, so every handler needs a live page passed in.
 */
class Chat : BasePage() {
    // True while a message is being edited
    private val edit: Boolean
        get() =
            try {
                f.longKey("Edit") > 0
            } catch (e: Exception) {
                false
            }

    /**
     * The first value goes to the attachment button container and the second to the menu card;
     * callers pass VISIBLE/GONE pairs so only one of the two shows.
     */
    private fun setLayoutVisibilities(
        attachmentBtnContainer: RelativeLayout,
        attachmentMenuCard: RelativeLayout,
        first: Int,
        second: Int,
    ) {
        attachmentBtnContainer.visibility = first
        attachmentMenuCard.visibility = second
    }

    /**
     * The first value goes to the blocked card and the second to the chat card, so passing
     * (VISIBLE, GONE) shows the blocked notice instead of the input.
     */
    private fun setChatVisibilities(
        blockedCard: CardView,
        chatCard: CardView,
        first: Int,
        second: Int,
    ) {
        blockedCard.visibility = first
        chatCard.visibility = second
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.page_chat)
        // These setup calls on f run before refresh, so refresh's reply arrives after the page is
        // laid out.
        f.chatPageTitle()
        f.Blank()
        f.fitPage()
        f.studioEdit()
        refresh()
        // Back navigation just finishes this Activity and returns to whatever started it.
        this.onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        //Chat
        f.settingUpChat()
        val emojiPickerCard: CardView = findViewById(R.id.emoji_picker_card)

        val attachmentMenuCard: RelativeLayout = findViewById(R.id.btn4)
        val attachmentBtnContainer: RelativeLayout = findViewById(R.id.btn2)

        val selectAnyContainer: RelativeLayout = findViewById(R.id.btn1c)

        val selectImageVideoContainer: RelativeLayout = findViewById(R.id.btn2c)

        val selectDocContainer: RelativeLayout = findViewById(R.id.btn4c)

        val chatEmojiButton: ImageView = findViewById(R.id.emojii)

        val messageTextField: TextView = findViewById(R.id.pin)

        val closePinButton: RelativeLayout = findViewById(R.id.pinClose)

        val pinCard: CardView = findViewById(R.id.pinCard)

        val replyTextField: TextView = findViewById(R.id.reply)

        val replyTitle: TextView = findViewById(R.id.replyt)

        val replyButton: RelativeLayout = findViewById(R.id.replyClose)

        val replyCard: CardView = findViewById(R.id.replyCard)

        val editTitle: TextView = findViewById(R.id.edit)

        val closeEditButton: RelativeLayout = findViewById(R.id.editClose)

        val editCard: CardView = findViewById(R.id.editCard)
        // Starts false and is set only after the pin banner is filled, so a zero Pin, an empty
        // message or any exception in the block leaves the card hidden by the check below.
        var pinned = false
        try {
            // The banner is shown only when the Pin id is positive and findMessageById returns
            // non-empty text for it in the current chat.
            if (f.longKey("Pin") > 0L) {
                if (f.findMessageById(
                        f.ChatEmail(),
                        f.longKey("Pin")
                    ).length > 0
                ) {
                    pinCard.visibility = View.VISIBLE
                    messageTextField.text =
                        f.findMessageById(
                            f.ChatEmail(),
                            f.longKey("Pin")
                        )
                    closePinButton.setOnClickListener { unpinMessage(pinCard, this, it) }
                    pinned = true
                }
            }
        } catch (error: Exception) {
        }
        if (!pinned) {
            pinCard.visibility = View.GONE
        }
        // Same pattern as the pin: the reply card appears only for a positive Reply id whose
        // message text is non-empty; exceptions are swallowed and leave the card as the layout set
        // it.
        try {
            if (f.longKey("Reply") > 0L) {
                if (f.findMessageById(
                        f.ChatEmail(),
                        f.longKey("Reply")
                    ).length > 0
                ) {
                    replyCard.visibility = View.VISIBLE
                    replyTextField.text =
                        f.findMessageById(
                            f.ChatEmail(),
                            f.longKey("Reply")
                        )
                    try {
                        // The title formats R.string.reply_to with the value findMeOrThanById
                        // returns for the replied message; the close listener is attached in the
                        // same try.
                        replyTitle.text =
                            getString(
                                R.string.reply_to,
                                f.findMeOrThanById(
                                    f.ChatEmail(),
                                    f.longKey("Reply")
                                )
                            )
                        replyButton.setOnClickListener { closeReply(replyCard, this, it) }
                    } catch (error: Exception) {
                    }
                } else {
                    replyCard.visibility = View.GONE
                }
            } else {
                replyCard.visibility = View.GONE
            }
        } catch (error: Exception) {
        }
        // A positive Edit id with non-empty message text shows the edit card with that text as its
        // title, and its close button cancels the edit.
        try {
            if (f.longKey("Edit") > 0L) {
                if (f.findMessageById(
                        f.ChatEmail(),
                        f.longKey("Edit")
                    ).length > 0
                ) {
                    editCard.visibility = View.VISIBLE
                    editTitle.text =
                        f.findMessageById(
                            f.ChatEmail(),
                            f.longKey("Edit")
                        )
                    closeEditButton.setOnClickListener { cancelEdit(editCard, this, it) }
                } else {
                    editCard.visibility = View.GONE
                }
            } else {
                editCard.visibility = View.GONE
            }
        } catch (error: Exception) {
        }
        // The attachment button container starts shown and the menu card hidden.
        setLayoutVisibilities(attachmentBtnContainer, attachmentMenuCard, View.VISIBLE, View.GONE)
        // Message text view
        val messageTextField2 = findViewById<EditText>(R.id.message)
        // Both a click and a touch on the message field hide the attachment button container and
        // show the menu card.
        messageTextField2.setOnClickListener {
            showEmojiLayout(
                this,
                attachmentBtnContainer,
                attachmentMenuCard,
                it
            )
        }
        // Returning false from onLayoutTouch leaves the touch unconsumed, so the EditText still
        // takes focus and places the cursor.
        messageTextField2.setOnTouchListener { view, event ->
            onLayoutTouch(this, attachmentBtnContainer, attachmentMenuCard, view, event)
        }
        // The draft is restored before the TextWatcher below is added, so filling the field here
        // neither re-saves the draft nor counts as a pasted link.
        if (f.key("Draft").isNotEmpty()) {
            messageTextField2.setText(f.key("Draft"))
        }
        // This container opens and closes the emoji picker rather than picking a file.
        selectAnyContainer.setOnClickListener {
            toggleEmoji(
                this,
                emojiPickerCard,
                chatEmojiButton,
                it
            )
        }
        // Hands the message field to diskUpload.
        selectImageVideoContainer.setOnClickListener { uploadAttachment(this, messageTextField2, it) }
        // Sends whatever is typed, taking the edit path when an Edit id is set.
        selectDocContainer.setOnClickListener {
            sendMessage(
                messageTextField2,
                this,
                attachmentBtnContainer,
                attachmentMenuCard,
                it
            )
        }
        messageTextField2.addTextChangedListener(
            object : TextWatcher {
                // Set in onTextChanged and read in afterTextChanged of the same change; true only
                // when the change covers the field from its first character to its end.
                private var wholeText = false

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Example: pasting a 20-character link into an empty field gives start 0,
                    // count 20, length 20, so true; appending one letter to "abc" gives start 3,
                    // so false.
                    wholeText = start == 0 && count > 0 && count == (s?.length ?: 0)
                }

                override fun afterTextChanged(s: Editable?) {
                    val text2 = messageTextField2.text
                    // A whole-field https link is posted as media with the image string passed
                    // through encryptAES as the text and the current Reply id; any other change
                    // only saves the text as Draft.
                    if (wholeText && text2.startsWith("https://")) {
                        f.Post(
                            "chat-send",
                            "media=" + URLEncoder.encode(
                                ViewUtils.textOf(
                                    messageTextField2,
                                ).toString(),
                                "UTF-8",
                            ) + "&app=" + f.AppID() + "&sender=" + f.email + "&giver=" + f.ChatEmail() + "&text=" + f.encryptAES(
                                getString(R.string.image),
                            ) + "&reply=" + f.longKey("Reply"),
                        )
                        f.getChat4App()
                        // getChatRoom4App is called ten times in a row for the current chat
                        // address, the same as in onMessageSent.
                        for (retry in 0..9) {
                            f.getChatRoom4App(
                                f.ChatEmail(),
                            )
                        }
                        // Clearing the field fires this watcher again with start 0 and count 0, so
                        // wholeText is false and the nested call only stores an empty Draft.
                        messageTextField2.setText("")
                        // Resetting Reply, Edit and Draft keeps the next onCreate from showing the
                        // banners again or restoring the sent link.
                        f.setKey("Reply", 0L)
                        f.setKey("Edit", 0L)
                        f.setKey("Draft", "")
                        setLayoutVisibilities(attachmentBtnContainer, attachmentMenuCard, View.VISIBLE, View.GONE)
                        refresh()
                    } else {
                        f.setKey("Draft", messageTextField2.text.toString())
                    }
                }
            },
        )
        val emojiPicker: EmojiPickerView = findViewById(R.id.emoji_picker)
        // Appending an emoji goes through the TextWatcher, so the new text is saved as Draft like
        // typed text.
        emojiPicker.setOnEmojiPickedListener(
            Consumer { emoji ->
                messageTextField2.append(emoji.emoji)
            },
        )
        findViewById<RelativeLayout>(R.id.items).setOnClickListener { showChatOptions(this, it) }
        val blockedCard = findViewById<CardView>(R.id.blocked)
        val chatCard = findViewById<CardView>(R.id.chatCard)
        // If booleanKey throws, the chat input is shown and the blocked notice hidden.
        try {
            if (f.booleanKey("Blocked")) {
                setChatVisibilities(blockedCard, chatCard, View.VISIBLE, View.GONE)
            } else {
                setChatVisibilities(blockedCard, chatCard, View.GONE, View.VISIBLE)
            }
        } catch (error: Exception) {
            setChatVisibilities(blockedCard, chatCard, View.GONE, View.VISIBLE)
        }
        val unblockButton = findViewById<CardView>(R.id.unblock)
        // The per-chat value under AppID:chat:ChatEmail:Blocked, written by blockChat and
        // unblockChat, decides whether the unblock button replaces the input.
        if (f.key(f.AppID() + ":chat:" + f.ChatEmail() + ":Blocked") == "1") {
            unblockButton.visibility = View.VISIBLE
            chatCard.visibility = View.GONE
            unblockButton.setOnClickListener {
                unblockChat(
                    unblockButton,
                    chatCard,
                    this,
                    it
                )
            }
        } else {
            unblockButton.visibility = View.GONE
            // Otherwise the chat card follows the blocked card set above: hidden when the blocked
            // notice shows, visible when it does not.
            chatCard.visibility = if (blockedCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        f.adShowVideo()
    }

    //Refresh chat
    fun refresh() {
        // The third argument is the same AppID:chats:ChatEmail key that clearChat sets to "[]".
        f.Post(
            "chatroom-list",
            "app=" + f.AppID() + "&sender=" + f.email + "&giver=" + f.ChatEmail(),
            f.AppID() + ":chats:" + f.ChatEmail()
        ) {
            // The callback's work is wrapped in runOnUiThread so rebuilding the chat views happens
            // on the main thread.
            runOnUiThread { f.getChatRoom4App(f.ChatEmail()); f.settingUpChat() }
        }
    }

    companion object {
        fun toggleEmoji(
            chat: Chat,
            emojiPickerCard: CardView,
            chatEmojiButton: ImageView,
            view: View?,
        ) {

            // The state is kept on the Chat instance, so each call flips it and sets the card
            // visibility and the emoji button logo to match.
            chat.emojiPickerVisible = !chat.emojiPickerVisible
            if (chat.emojiPickerVisible) {
                emojiPickerCard.visibility = View.VISIBLE
                chat.f.setLogo(chatEmojiButton, chat.f.EmojiLogoHover())
            } else {
                emojiPickerCard.visibility = View.GONE
                chat.f.setLogo(chatEmojiButton, chat.f.EmojiLogo())
            }
        }

        fun showEmojiLayout(
            chat: Chat,
            attachmentBtnContainer: RelativeLayout,
            attachmentMenuCard: RelativeLayout,
            view: View?,
        ) {
            chat.setLayoutVisibilities(attachmentBtnContainer, attachmentMenuCard, View.GONE, View.VISIBLE)
        }

        fun sendMessage(
            messageTextField2: EditText,
            chat: Chat,
            attachmentBtnContainer: RelativeLayout,
            attachmentMenuCard: RelativeLayout,
            view: View?,
        ) {
            // Nothing is sent when the field is empty; otherwise the trimmed text is passed
            // through encryptAES once and reused by whichever request follows.
            if (messageTextField2.text.toString().length > 0) {
                val sender = chat.f.email
                val recipient = chat.f.ChatEmail()
                val text = chat.f.encryptAES(
                    messageTextField2.text.toString().trim(),
                )
                val reply = chat.f.longKey("Reply")
                // The edit property picks the request: chat-send with sender, recipient and Reply
                // id, or chat-edit with the Edit id; both end in onMessageSent.
                if (!chat.edit) {
                    // On this send path every "=" is removed from the encrypted text before it
                    // goes into the form body, while the edit path sends it unchanged.
                    chat.f.Post(
                        "chat-send",
                        "app=" + chat.f.AppID() + "&sender=" + sender + "&giver=" + recipient + "&text=" + text.replace(
                            "=",
                            "",
                        ) + "&reply=" + reply,
                        "",
                    ) {
                        chat.runOnUiThread {
                            onMessageSent(
                                chat,
                                recipient,
                                messageTextField2,
                                attachmentBtnContainer,
                                attachmentMenuCard,
                            )
                        }
                    }
                } else {
                    chat.f.Post(
                        "chat-edit",
                        "app=" + chat.f.AppID() + "&id=" + chat.f.longKey(
                            "Edit",
                        ) + "&text=" + text,
                        "",
                    ) {
                        chat.runOnUiThread {
                            onMessageSent(
                                chat,
                                recipient,
                                messageTextField2,
                                attachmentBtnContainer,
                                attachmentMenuCard,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Dismissing the dialog is wrapped so that a failed dismiss still lets the chat-seen post
         * and page reload run.
         */
        fun markChatSeen(chat: Chat, blockPickerDialog: BottomSheetDialog, view: View?) {
            try {
                blockPickerDialog.dismiss()
            } catch (error: Throwable) {
            }
            chat.f.Post(
                "chat-seen",
                "app=" + chat.f.AppID() + "&sender=" + chat.f.email + "&giver=" + chat.f.ChatEmail(),
            )
            chat.f.getChat4App()
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * Besides posting chat-clear, this writes "[]" under the same chats key refresh passes to
         * Post.
         */
        fun clearChat(chat: Chat, blockPickerDialog2: BottomSheetDialog, view: View?) {
            try {
                blockPickerDialog2.dismiss()
            } catch (error: Throwable) {
            }
            chat.f.Post(
                "chat-clear",
                "app=" + chat.f.AppID() + "&sender=" + chat.f.email + "&giver=" + chat.f.ChatEmail(),
            )
            chat.f.getChat4App()
            chat.f.setKey(
                chat.f.AppID() + ":chats:" + chat.f.ChatEmail(),
                "[]",
            )
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * Hides the edit card and resets Edit before reloading, so the reloaded page sees a
         * non-positive Edit and keeps the card hidden.
         */
        fun cancelEdit(card: CardView, chat: Chat, view: View?) {
            card.visibility = View.GONE
            chat.f.getChat4App()
            chat.f.getChatRoom4App(chat.f.ChatEmail())
            chat.f.setKey("Edit", 0f)
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * The bsd dialog's delete card is always hidden here; the three remaining rows mark the
         * chat seen, clear it or block it, each given the dialog so it can dismiss it first.
         */
        fun showChatOptions(chat: Chat, view: View?) {
            val blockPickerDialog =
                chat.f.bsd(
                    R.layout.bsd_chat_edit,
                )
            // The non-null assertions throw if bsd_chat_edit lacks any of these ids.
            val deleteChatButton = blockPickerDialog.findViewById<CardView>(R.id.delchatc)!!
            deleteChatButton.visibility = View.GONE
            val chatEditButton = blockPickerDialog.findViewById<ConstraintLayout>(R.id.read)!!
            chatEditButton.setOnClickListener {
                markChatSeen(
                    chat,
                    blockPickerDialog,
                    it,
                )
            }
            val chatClearButton = blockPickerDialog.findViewById<ConstraintLayout>(R.id.clear)!!
            chatClearButton.setOnClickListener {
                clearChat(
                    chat,
                    blockPickerDialog,
                    it,
                )
            }
            val chatBlockButton = blockPickerDialog.findViewById<ConstraintLayout>(R.id.block)!!
            chatBlockButton.setOnClickListener {
                blockChat(
                    chat,
                    blockPickerDialog,
                    it,
                )
            }
        }

        /**
         * Same visibility change as showEmojiLayout, with a false return so the touched view still
         * handles the event.
         */
        fun onLayoutTouch(
            chat: Chat,
            attachmentBtnContainer: RelativeLayout,
            attachmentMenuCard: RelativeLayout,
            view: View?,
            event: MotionEvent,
        ): Boolean {
            chat.setLayoutVisibilities(attachmentBtnContainer, attachmentMenuCard, View.GONE, View.VISIBLE)
            return false
        }

        fun uploadAttachment(chat: Chat, messageTextField2: EditText, view: View?) {
            chat.f.diskUpload(messageTextField2)
        }

        /**
         * The card is hidden before the chat-pin post with id=0, and Pin is reset to 0 so
         * onCreate's pin check fails on reload.
         */
        fun unpinMessage(card: CardView, chat: Chat, view: View?) {
            card.visibility = View.GONE
            chat.f.Post(
                "chat-pin",
                "sender=" + chat.f.email + "&giver=" + chat.f.ChatEmail() + "&id=0",
            )
            chat.f.getChat4App()
            chat.f.getChatRoom4App(chat.f.ChatEmail())
            chat.f.setKey("Pin", 0L)
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * Resetting Reply to 0 makes the next send carry reply=0 and keeps the reply card hidden
         * on reload.
         */
        fun closeReply(card: CardView, chat: Chat, view: View?) {
            card.visibility = View.GONE
            chat.f.getChat4App()
            chat.f.getChatRoom4App(chat.f.ChatEmail())
            chat.f.setKey("Reply", 0L)
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * In onCreate this receives the unblock button as blockedCard, so that button hides and
         * the chat input returns at once, before the post.
         */
        fun unblockChat(blockedCard: CardView, chatCard: CardView, chat: Chat, view: View?) {
            blockedCard.visibility = View.GONE
            chatCard.visibility = View.VISIBLE
            // Writing "0" makes onCreate's comparison with "1" fail, so the unblock button stays
            // hidden next time.
            chat.f.setKey(
                chat.f.AppID() + ":chat:" + chat.f.ChatEmail() + ":Blocked",
                "0",
            )
            chat.f.Post(
                "chat-unblock",
                "app=" + chat.f.AppID() + "&sender=" + chat.f.email + "&giver=" + chat.f.ChatEmail(),
            )
            chat.f.getChat4App()
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * Writes "1" to the per-chat Blocked key checked in onCreate, so the reloaded page shows
         * the unblock button instead of the input.
         */
        fun blockChat(chat: Chat, blockPickerDialog3: BottomSheetDialog, view: View?) {
            try {
                blockPickerDialog3.dismiss()
            } catch (error: Throwable) {
            }
            chat.f.setKey(
                chat.f.AppID() + ":chat:" + chat.f.ChatEmail() + ":Blocked",
                "1",
            )
            chat.f.Post(
                "chat-block",
                "app=" + chat.f.AppID() + "&sender=" + chat.f.email + "&giver=" + chat.f.ChatEmail(),
            )
            chat.f.getChat4App()
            chat.f.timeoutPage(
                chat.f.currentPage(),
                true,
                200,
            )
        }

        /**
         * Runs on the UI thread after a send or edit: empties the field, clears the Reply, Edit
         * and Draft values, restores the attachment button and calls refresh.
         */
        fun onMessageSent(
            chat: Chat,
            recipient: String,
            messageTextField2: EditText,
            attachmentBtnContainer: RelativeLayout,
            attachmentMenuCard: RelativeLayout,
        ) {
            chat.f.getChat4App()
            for (i in 0 until 10) {
                chat.f.getChatRoom4App(
                    recipient,
                )
            }
            messageTextField2.setText("")
            chat.f.setKey("Reply", 0L)
            chat.f.setKey("Edit", 0L)
            chat.f.setKey("Draft", "")
            chat.setLayoutVisibilities(attachmentBtnContainer, attachmentMenuCard, View.VISIBLE, View.GONE)
            chat.refresh()
        }
    }

    /**
     * Read and flipped only by toggleEmoji; it starts false, matching a picker that onCreate
     * leaves as the layout declares it.
     */
    var emojiPickerVisible: Boolean = false
}
