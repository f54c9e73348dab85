/*
 * Parses the constructor's JSON text into Chat items on an IO coroutine and shows them in the
 * activity's RecyclerView through a ChatAdapter. list() sets up the layout manager on the calling
 * thread. It then runs parseData() in the background and attaches the adapter on the main thread.
 * Each call parses the same data string again.
 */
package ui.applin.ui.core.chats

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import ui.applin.AppController
import ui.applin.R
import ui.applin.core.Chat

class ApiChats(
    private val ac: AppCompatActivity,
    private val data: String,
    private val f: AppController
) {

    private val sPref = ac.getSharedPreferences("database", AppCompatActivity.MODE_PRIVATE)!!

    /**
     * Convert JSON string to List of Chat objects in background
     */
    private suspend fun parseData(): List<Chat> {
        val chatList: MutableList<Chat> = mutableListOf()

        // The JSONArray constructor throws JSONException when the text is not a JSON array, and
        // list() catches it.
        val jsonArray = JSONArray(data)
        val count = jsonArray.length()

        for (i in 0 until count) {
            // getJSONObject throws JSONException for any element that is not an object, so one bad
            // element aborts the whole parse rather than skipping that item.
            val jsonObject = jsonArray.getJSONObject(i)
            val chatItem = Chat()
            // Missing keys keep the Chat defaults, so a partial object still yields an
            // item.
            chatItem.id = jsonObject.optLong("ID", chatItem.id)
            chatItem.sender = f.formatedString(jsonObject.optString("Sender", chatItem.sender))
            chatItem.giver = f.formatedString(jsonObject.optString("Giver", chatItem.giver))
            chatItem.text = f.formatedString(jsonObject.optString("Text", chatItem.text))
            // The raw date is passed through formatedString first, so showTime receives the
            // already formatted text.
            chatItem.date =
                f.showTime(f.formatedString(jsonObject.optString("Date", chatItem.date)))
            chatItem.seen = jsonObject.optBoolean("Seen", chatItem.seen)
            chatItem.media = f.formatedString(jsonObject.optString("Media", chatItem.media))
            chatItem.edited = jsonObject.optBoolean("Edited", chatItem.edited)
            chatItem.reply = jsonObject.optLong("Reply", chatItem.reply)

            chatList.add(chatItem)
        }

        return chatList
    }

    /**
     * Fills the chat list with the parsed messages
     */
    fun list() {
        val list = ac.findViewById<RecyclerView>(R.id.list)
        // Vertical list, reversed and stacked from the end
        val chatLayout = LinearLayoutManager(ac)
        chatLayout.orientation = LinearLayoutManager.VERTICAL
        // With reverseLayout, adapter position 0 sits at the bottom edge. stackFromEnd keeps a
        // short list anchored to the bottom.
        chatLayout.reverseLayout = true
        chatLayout.stackFromEnd = true
        list.layoutManager = chatLayout
        list.itemAnimator = DefaultItemAnimator()

        CoroutineScope(Dispatchers.IO).launch {
            // Background processing
            val dataList = try { parseData() } catch (e: JSONException) { return@launch }
            // Reached only after a successful parse. A JSONException returns earlier, so the list
            // keeps its previous adapter, or none.
            withContext(Dispatchers.Main) {
                // UI Thread work here
                val chats = ChatAdapter(ac, dataList, f)
                // Views may only be touched on the main thread, which is why the adapter is set
                // inside this block and not on the IO dispatcher.
                list.adapter = chats
                // Scroll to the last item
                list.scrollToPosition(dataList.lastIndex)
            }
        }
    }
}
