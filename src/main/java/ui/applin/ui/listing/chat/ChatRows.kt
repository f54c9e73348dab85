/*
 * Turns the JSON text of a user's chats into ChatItem rows and shows them. Both ChatLoader (for
 * ApiChat's data) and ChatElement.parseData (for a page element's trimmed data) go through
 * chatItems. A press stores the other person's email and name under the keys Email and Name and
 * then starts the Chat screen.
 */
package ui.applin.ui.listing.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import ui.applin.AppController
import ui.applin.R
import ui.applin.studio.listing.RowAdapter
import ui.applin.studio.listing.jsonRows
import ui.applin.ui.listing.ListingElement
import ui.applin.ui.listing.show
import ui.applin.ui.single.Chat

/** A chat of the user's list (key "<app>:chats", as chat-list gives it): with whom, their name and picture, the last message and its time. */
data class ChatItem(val email: String, val name: String, val profile: String, val text: String, val date: String)

/** The chats of the list the screen was given. */
fun ChatLoader(api: ApiChat): List<ChatItem> = chatItems(api.data, api.config)

/**
 * Each message text goes through decryptAES, and if that throws, the row shows an empty text
 * instead of failing the whole list. The date is formatted through showTime.
 */
private fun chatItems(data: String, f: AppController) = jsonRows(data).map {
    ChatItem(
        it.optString("Email"), it.optString("Name"), it.optString("Profile"),
        runCatching { f.decryptAES(it.optString("Text")) }.getOrDefault(""), f.showTime(it.optString("Date"))
    )
}

/** The chats (layout row_list_item); a press opens the chat with that person (ui/single/Chat, keys "Email" and "Name"). */
class ChatAdapter(val activity: ComponentActivity, list: List<ChatItem>, val f: AppController) :
    RowAdapter<ChatItem>(R.layout.row_list_item, list) {

    override fun bind(row: View, item: ChatItem, position: Int) {
        // A chat without a name is titled by its email instead, so the title is empty only when
        // both are empty.
        row.findViewById<TextView>(R.id.title).show(item.name.ifEmpty { item.email })
        row.findViewById<TextView>(R.id.text).show(item.text)
        row.findViewById<ImageView>(R.id.logo).show(item.profile, f)
        row.setOnClickListener {
            // The keys are written before start is called, and they overwrite whatever Email and
            // Name held before.
            f.setKey("Email", item.email)
            f.setKey("Name", item.name)
            f.start(Chat::class.java)
        }
    }
}

/**
 * ChatElementAdapter is ChatAdapter under a second name.
 */
typealias ChatElementAdapter = ChatAdapter

/** The user's chats shown in a page's element (AdapterElement). */
class ChatElement(activity: ComponentActivity, listing: String, val recyclerView: RecyclerView, max: Int, val config: AppController, items: String) :
    ListingElement(activity, listing, recyclerView, max, items) {

    /**
     * Reads the element's trimmed data, so max limits how many chats are shown.
     */
    fun parseData() = chatItems(data, config)

    override suspend fun load() = listChatElement()
}
