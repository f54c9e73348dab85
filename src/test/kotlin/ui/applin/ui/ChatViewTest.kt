/*
 * Drives the one-person chat screen against the local server: two accounts are made over HTTP, the
 * store is seeded with the sender and the partner, and the screen's icons and emoji toggle are
 * checked in studio mode. The shared AppState and UI are then switched to app.one, so a sent
 * message goes through the server and comes back into the store, which the assertions read. @After
 * puts AppState back for the tests that follow.
 */
package ui.applin.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.R
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.UiConfig
import ui.applin.core.myJson
import ui.applin.core.decryptAES
import ui.applin.core.key
import ui.applin.ui.single.Chat

/** The old runtime's chat with one person (ui/single/Chat.kt) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatViewTest {
    @After
    fun studio() {
        AppState.mode = 0
        AppState.app = "ui.applin"
    }

    @Test
    fun aMessageSentShowsInTheRoomAndReachesTheOther() {
        val base = server.start(0)
        System.setProperty("applin.server", base)
        // Each post runs synchronously and its response is closed, so both accounts exist before
        // the screen sends.
        for ((email, name) in listOf("ann@app.one" to "Ann", "bob@app.one" to "Bob")) {
            val body = FormBody.Builder().add("email", email).add("password", "secret12").add("name", name).build()
            OkHttpClient().newCall(Request.Builder().url(base + "login-create").post(body).build()).execute().close()
        }
        AppDriver.keys("app.one:email" to "ann@app.one", "Email" to "bob@app.one", "Name" to "Bob")
        // The head's menu and the bar's picture and emoji buttons read as their icons' words.
        val chat = AppDriver.start(Chat::class.java).waitFor("Bob").waitFor("three-dots-vertical").waitFor("image")
        // The emoji button is gray at rest and primary while its picker is open.
        val emoji = chat.activity.findViewById<ImageView>(R.id.emojii)
        // PorterDuffColorFilter compares by colour and mode, so a freshly built filter can be
        // checked against the button's own.
        fun tint(color: Int) = PorterDuffColorFilter(chat.activity.getColor(color), PorterDuff.Mode.SRC_ATOP)
        assertEquals(tint(R.color.gray500), emoji.colorFilter)
        chat.click("emoji-smile")
        assertEquals(View.VISIBLE, chat.activity.findViewById<View>(R.id.emoji_picker_card).visibility)
        assertEquals(tint(R.color.primary), emoji.colorFilter)
        chat.click("emoji-smile")
        assertEquals(tint(R.color.gray500), emoji.colorFilter)
        // Ann, a user of the app app.one, running it.
        AppState.mode = 1
        // This is switched only after the studio-mode checks, so the screen that is already open
        // sends as a user of app.one.
        AppState.app = "app.one"
        UI = myJson.decodeFromString(UiConfig.serializer(), """{"AppSettings":{"AppID":"app.one"}}""")

        chat.activity.findViewById<View>(R.id.message).performClick()
        chat.type("Message", "Hello Bob").click("Send")
        // The field is emptied, and the message shows in the room as the server has it.
        repeat(40) { if ("Sender" !in key("app.one:chats:bob@app.one")) { chat.settle(1); Thread.sleep(50) } }
        assertEquals("", chat.activity.findViewById<android.widget.EditText>(R.id.message).text.toString())
        chat.waitFor("Hello Bob")
        // Sent as the chat's format has it, and kept in the room as the server lists it.
        val room = JSONArray(key("app.one:chats:bob@app.one"))
        assertEquals("ann@app.one", room.getJSONObject(0).getString("Sender"))
        // The stored Text is encrypted, so it is decrypted before it is compared.
        assertEquals("Hello Bob", decryptAES(room.getJSONObject(0).getString("Text")))
        assertEquals("", key("Draft"))
    }
}
