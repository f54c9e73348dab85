package ui.applin

import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.Post
import ui.applin.studio.closeSheet
import ui.applin.studio.manager
import ui.applin.studio.retype
import ui.applin.studio.startStudio
import ui.applin.studio.sent
import ui.applin.studio.until

/**
 * The app's owner and its users: a user's order and ticket in the owner's sales and
 * support lists, the owner's reply, and their chat. The users act in the app opened by its link,
 * the owner in the studio's project manager. Both read the one AppState, so each switch of side
 * starts that side anew (the server keeps what was done).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SalesSupportChatTest {
    /**
     * Page indices: 0 Home, 1 New ticket, 2 My tickets, 3 the Chat page. The Home buttons open
     * pages by these numbers.
     */
    private val pages = """[{"@Type":"Main","Title.Text":"Home","Elements":[
        {"@Type":"Button","Text":"Buy Pro","OnClick":[{"name":"buy","args":["Pro","20"]}]},
        {"@Type":"Button","Text":"New ticket","OnClick":[{"name":"page","args":["1"]}]},
        {"@Type":"Button","Text":"My tickets","OnClick":[{"name":"page","args":["2"]}]},
        {"@Type":"Button","Text":"Support","OnClick":[{"name":"page","args":["3"]}]}]},
      {"@Type":"Form","Title.Text":"New ticket","Elements":[{"@Type":"Input","Name":"Title","Hint":"Title"},
        {"@Type":"Input","Name":"Text","Hint":"Text"},
        {"@Type":"Button","Text":"Send ticket","OnClick":[{"name":"send","args":["Ticket"]},{"name":"finish"}]}]},
      {"@Type":"Listing","Listing.Type":"Ticket","Title.Text":"My tickets"},
      {"@Type":"Chat","Title.Text":"Support"}]"""

    @After
    fun leave() = leaveApp()

    @Before
    fun publish() {
        // The server must run and be named before publishApp.
        System.setProperty("applin.server", server.start(0))
        publishApp(shopUi(pages))
    }

    @Test
    fun aUsersOrderAndTicketShowInTheOwnersSalesAndSupportAndTheOwnerReplies() {
        val user = asUser("gus@user.test", 100)
        // The wallet of 100 covers Pro's 20.
        user.click("Buy Pro").clickInSheet("Pay Now").waitFor("Pro was successfully purchased.").closeSheet()
        user.click("New ticket").type("Title", "Late parcel").type("Text", "It is a week late").click("Send ticket")
        user.waitFor("Home")

        // The owner's sales list shows both of this user's orders, Pro and the wallet charge.
        val owner = asOwner("Sales Management").waitFor("Pro").waitFor("Wallet Charge")
        owner.click("bi-arrow-left").manager("Admin Tickets")
        owner.click("Late parcel").type("Reply Text", "It left today").sent { clickInSheet("Send") }

        asUser("gus@user.test").click("My tickets").waitFor("Late parcel").waitFor("It left today")
    }

    @Test
    fun theOwnerAndAUserChatEditPinUnsendBlockAndUnblock() {
        asUser("hal@user.test").click("Support").type("Message", "Is the shop open today?")
            .sent { click("bi-send") }.waitFor("Is the shop open today?")

        // The owner's support list names the user by the account name, the part of the email
        // before @.
        val owner = asOwner("Online Support").click("hal").waitFor("Is the shop open today?")
        owner.type("Message", "Yes, until six").click("bi-send").waitFor("Yes, until six")
        owner.click("Yes, until six").clickInSheet("Edit").retype("Yes, until seven").click("bi-send")
        owner.waitFor("Yes, until seven").waitFor("edited")
        owner.click("Is the shop open today?").clickInSheet("Pin")
        // Waits until the pinned message shows twice: once as the pinned card and once in the
        // list.
        repeat(40) { if (owner.texts().count { it == "Is the shop open today?" } < 2) { owner.settle(1); Thread.sleep(50) } }
        assertEquals(2, owner.texts().count { it == "Is the shop open today?" }) // the pinned card above the list
        owner.click("Yes, until seven").clickInSheet("Delete")
        repeat(40) { if (owner.shows("Yes, until seven")) { owner.settle(1); Thread.sleep(50) } }
        assertFalse(owner.shows("Yes, until seven"))

        // Blocked, the user's messages are refused; unblocked, they come through again.
        owner.click("bi-arrow-left").sent { longClick("hal").clickInSheet("Block user") }
        asUser("hal@user.test").click("Support").type("Message", "Hello?").click("bi-send").settle(20)
        // Only the first message is stored, so the one sent while blocked was refused.
        assertEquals(listOf("Is the shop open today?"), messages("hal@user.test"))
        asOwner("Online Support").sent { click("hal").clickInSheet("Unblock") }
        asUser("hal@user.test").click("Support").type("Message", "Thanks").click("bi-send").waitFor("Thanks")
        asOwner("Online Support").click("hal").waitFor("Thanks")

        // The user leaves a reply unsent and deletes the message the owner pinned: both chats open again with their messages.
        val user = asUser("hal@user.test").click("Support").click("Thanks").clickInSheet("Reply")
        user.click("Is the shop open today?").clickInSheet("Delete")
        // Waits up to about two seconds for the deletion to reach the server.
        repeat(40) { if ("Is the shop open today?" in messages("hal@user.test")) { user.settle(1); Thread.sleep(50) } }
        asUser("hal@user.test").click("Support").waitFor("Thanks")
        asOwner("Online Support").click("hal").waitFor("Thanks")
    }

    /** The owner in the studio, from its start: the project "Shop" open in the manager, on its entry [entry]. */
    private fun asOwner(entry: String): AppDriver {
        // The owner's keys and a saved project with id test.shop and the same UI, so the studio
        // lists "Shop".
        AppDriver.keys("ui.applin:email" to OWNER, "ui.applin:name" to "Owner", "projects" to """[{"id":"test.shop","ui":${shopUi(pages)}}]""")
        return opened(startStudio()).click("Shop").manager(entry)
    }

    /** A user of the app signed in as [email] (its wallet charged [balance]), the app opened by its link. */
    private fun asUser(email: String, balance: Long = 0): AppDriver {
        // The account name is the part of the email before @. A balance of 0 adds no wallet
        // charge.
        runBlocking {
            Post("login-create", mapOf("email" to email, "password" to "secret-1", "name" to email.substringBefore("@")))
            if (balance > 0) Post("item-new", mapOf("app" to "test.shop", "email" to email, "type" to "Order", "stat" to "published",
                "data" to """{"Name":"Wallet Charge","Price":$balance}"""))
        }
        AppDriver.keys("test.shop:email" to email)
        return openApp().waitFor("Home")
    }

    /** The texts of the messages [email] sent the owner, on the server. */
    private fun messages(email: String): List<String> {
        var reply = "[]"
        runBlocking { Post("chatroom-list", mapOf("app" to "test.shop", "sender" to email, "giver" to OWNER)) { reply = it } }
        // Keeps only the messages this user sent and decrypts their texts. The list is reversed
        // from the server's order, and an empty reply gives an empty list.
        return JsonParser.parseString(reply).asJsonArray.map { it.asJsonObject }.filter { it["Sender"].asString == email }
            .map { ui.applin.core.decryptAES(it["Text"].asString) }.reversed()
    }
}
