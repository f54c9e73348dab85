/*
 * Publishes a shop app made of JSON pages on a local server and drives it as its user would in
 * Robolectric, with the click, type and waitFor steps chaining on one app handle. Before each test
 * the server starts, the applin.server property points the app at it, and the pages are published;
 * after each test the app is left. The signedIn helper seeds an account, an optional wallet order
 * and the stored e-mail without the sign-in dialog. The orders, forms and messages helpers read
 * the server's lists back through Post so tests can check what the app really sent.
 */
package ui.applin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import billing.BillingHelper
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.applin.core.Post
import ui.applin.core.encryptAES
import ui.applin.core.key
import ui.applin.core.showPrice
import ui.applin.studio.closeSheet
import ui.applin.studio.waitGone

/**
 * A user of an app built in the studio: opened by its link on the server stand-in, signed
 * up in the app, buying, sending a ticket, chatting with the owner, filling a form and adding a
 * listing item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppUsersTest {
    private lateinit var address: String

    /**
     * The commands are raw JSON objects put into OnClick in the order given, so a button runs them
     * in that order, as the Contact form's set then send-post.
     */
    private fun button(text: String, vararg commands: String) =
        """{"@Type":"Button","Text":"$text","Size":44,"OnClick":[${commands.joinToString(",")}]}"""

    /**
     * Require marks the input for the form check that refuses any send while its field is empty.
     */
    private fun input(name: String, hint: String, require: Boolean = false) =
        """{"@Type":"Input","Name":"$name","Hint":"$hint","Require":$require}"""

    /**
     * Each page command's argument is an index into the pages list: 0 is this home page, then 1
     * Contact, 2 New ticket, 3 My tickets, 4 Products, 5 New product and 6 My orders.
     */
    private val home
        get() = """{"@Type":"Main","Title.Text":"Home","Elements":[
        ${button("Sign in", """{"name":"login"}""")},
        ${button("Buy Pro", """{"name":"buy","args":["Pro","20"],"cmds":[{"name":"toast","args":["Pro unlocked"]}]}""")},
        ${button("Use Pro", """{"name":"use","args":["Pro"],"cmds":[{"name":"toast","args":["Pro in use"]}]}""")},
        ${button("Get Gold", """{"name":"buy-use","args":["Gold","30"],"cmds":[{"name":"toast","args":["Gold in use"]}]}""")},
        ${button("My wallet", """{"name":"wallet"}""")},
        ${button("Buy coins", """{"name":"charge","args":["coins_50","50"]}""")},
        ${button("Contact us", """{"name":"page","args":["1"]}""")},
        ${button("New ticket", """{"name":"page","args":["2"]}""")},
        ${button("My tickets", """{"name":"page","args":["3"]}""")},
        ${button("My orders", """{"name":"page","args":["6"]}""")},
        ${button("Products", """{"name":"page","args":["4"]}""")},
        ${button("Add product", """{"name":"page","args":["5"]}""")},
        ${button("Support", """{"name":"chat","args":["$OWNER"]}""")},
        ${button("Sign out", """{"name":"logout"}""")}]}"""

    /**
     * A getter, because the Contact form's send-post link is built from address, which exists only
     * once publish has started the server.
     */
    private val pages
        get() = """[$home,
        {"@Type":"Form","Title.Text":"Contact","Elements":[${input("name", "Your name", true)},${input("phone", "Phone")},
          {"@Type":"Upload","Name":"photo","Text":"Attach a photo"},
          ${button("Send", """{"name":"set","args":["req","app","test.shop"]}""", """{"name":"send-post","args":["${address}form","req"]}""")}]},
        {"@Type":"Form","Title.Text":"New ticket","Elements":[${input("Title", "Title", true)},${input("Text", "Text", true)},
          ${button("Send ticket", """{"name":"send","args":["Ticket"]}""", """{"name":"finish"}""")}]},
        {"@Type":"Listing","Listing.Type":"Ticket","Title.Text":"My tickets"},
        {"@Type":"Listing","Listing.Type":"Product","Title.Text":"Products"},
        {"@Type":"Form","Title.Text":"New product","Elements":[${input("Name", "Product name", true)},
          ${button("Add", """{"name":"send","args":["Product"]}""", """{"name":"finish"}""")}]},
        {"@Type":"Listing","Listing.Type":"Order","Title.Text":"My orders","Empty.Text":"No orders yet"}]"""

    /**
     * ${'$'} keeps a literal dollar in the string, so the app fills $Name from each Product item
     * instead of Kotlin.
     */
    private val types = """[{"Name":"Product","Elements":[{"@Type":"P","Text":"Product: ${'$'}Name"}]}]"""

    @After
    fun leave() = leaveApp()

    @Before
    fun publish() {
        // The address is kept for the form link and for pointing the app back at the server after
        // the offline step.
        address = server.start(0)
        System.setProperty("applin.server", address)
        publishApp(shopUi(pages, types))
    }

    @Test
    fun signUpThenBuyingIsRefusedWhileTheWalletIsUnpaidAndPassesOnceCharged() {
        val app = openApp().waitFor("Home").signUpInApp("Sign in", "ann@user.test", "Ann")
        assertEquals("ann@user.test", key("test.shop:email"))
        // The price 20 is the Buy Pro button's second argument, shown through the price label.
        app.click("Buy Pro").waitFor("Price to Pay: \$20").clickInSheet("Pay Now")
        // The wallet holds nothing yet, so the payment is refused and the button's inner toast
        // never runs.
        app.waitFor("Please charge your digital wallet").closeSheet()
        assertFalse(app.shows("Pro unlocked"))

        // A charge the store leaves unpaid adds nothing; one paid in the store charges the wallet.
        app.click("My wallet").type("Price", "50").clickInSheet("CafeBazaar Payment")
        app.waitFor("Your payment was not successful.").closeSheet()
        // After this, the Buy coins button's charge of product coins_50 reports the wallet charged
        // with its amount of 50.
        BillingHelper.pay("coins_50")
        app.click("Buy coins").waitFor("Your Wallet was successfully charged.").closeSheet()

        app.click("Buy Pro").clickInSheet("Pay Now").waitFor("Pro unlocked").closeSheet()
        // The orders come back in order: the charge of 50, then Pro at -20, leaving 30 in the
        // wallet.
        assertEquals(listOf("Wallet Charge" to 50L, "Pro" to -20L), orders("ann@user.test"))
        app.click("My orders").waitFor("Wallet Charge").waitFor("Pro").waitFor(showPrice(-20)) // the user's own list
    }

    @Test
    fun myOrdersShowsItsEmptyPageWhileTheServerDoesNotAnswerThenTheOrdersOnceItDoes() {
        // A balance of 40 seeds a single Wallet Charge order of 40.
        signedIn("ivy@user.test", 40)
        val app = openApp().waitFor("Home")
        System.clearProperty("applin.server") // offline: no orders come and none are stored
        app.click("My orders").waitFor("No orders yet").settle(20) // a few polls pass
        System.setProperty("applin.server", address)
        // No new click: the open page itself picks up the order once the server answers again.
        app.waitFor("Wallet Charge").waitFor(showPrice(40)) // the page kept polling
    }

    @Test
    @Config(qualifiers = "w411dp-h1000dp") // the home's last button in view
    fun aUserWhoSignsOutStaysInTheAppAsItsUsersSeeIt() {
        val app = openApp().waitFor("Home").signUpInApp("Sign in", "gus@user.test", "Gus")
        app.click("Sign out").settle()
        // Signing out empties the app's stored e-mail key.
        assertEquals("", key("test.shop:email"))
        app.click("Contact us").waitFor("Your name")
        assertFalse(app.shows("Element Editor"))
    }

    @Test
    fun useRunsOnlyForAnOwnedProductAndBuyUseSkipsPayingOnceOwned() {
        signedIn("bob@user.test", 100)
        val app = openApp().waitFor("Home")
        // Bob's only order is the Wallet Charge, so owns("Pro") is false and use ends without its
        // toast; the settle gives the check time to finish.
        app.click("Use Pro").settle(20)
        assertFalse(app.shows("Pro in use"))

        // Gold is not owned yet, so buy-use falls through to buying it: 30 paid from the 100.
        app.click("Get Gold").clickInSheet("Pay Now").waitFor("Gold in use").closeSheet()
        // Now the Gold order exists, so the inner toast runs at once and no pay sheet opens.
        app.click("Get Gold").waitFor("Gold in use").closeSheet()
        assertFalse(app.shows("Pay Now"))
        assertEquals(listOf("Wallet Charge" to 100L, "Gold" to -30L), orders("bob@user.test"))
    }

    @Test
    fun aTicketSentFromTheAppShowsInMyTickets() {
        signedIn("cid@user.test")
        // Refused for its empty Text, the send ends the button's commands: the page stays, its title typed.
        val app = openApp().click("New ticket").type("Title", "Broken cart").click("Send ticket").waitFor("Please fill out the form.").closeSheet()
        // The refused send ended the list before finish, so the same page is still open with its
        // typed title.
        assertTrue(app.waitFor("Send ticket").host.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Broken cart" })
        app.type("Text", "The cart stays empty").click("Send ticket")
        // With both required fields filled the send goes through and finish returns to the home
        // page, where My tickets is.
        app.click("My tickets").waitFor("Broken cart").waitFor("The cart stays empty")
    }

    @Test
    fun aFormWithARequiredFieldEmptyIsRefusedAndSentOnceFilled() {
        signedIn("dan@user.test")
        // Phone is optional; the required name is left empty so the first send is refused.
        val app = openApp().click("Contact us").type("Phone", "555 0101")
        // The upload element sends the picked file to the server and keeps its address as its value.
        app.click("Attach a photo").clickInSheet("Upload Photo")
        val photo = Uri.parse("content://media/photos/shelf.png")
        // The content resolver gives these three bytes for the picked photo.
        shadowOf(app.activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        // The picker the upload started is answered with the photo's uri.
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Polls up to 40 times, 50 ms apart, until some text ends in -shelf.png, the uploaded
        // file's address.
        repeat(40) { if (app.texts().none { it.endsWith("-shelf.png") }) { app.settle(1); Thread.sleep(50) } }
        app.waitGone("Upload Photo")
        assertFalse(app.shows("Element Editor"))

        app.settle(20) // the upload sheet leaves
        app.click("Send").waitFor("Please fill out the form.").closeSheet()
        // A refused send posts nothing to the server.
        assertTrue(forms().isEmpty())
        app.type("Your name", "Dan").click("Send")
        // The send runs in the background, so this waits up to 40 rounds; single then asserts
        // exactly one form arrived.
        repeat(40) { if (forms().isEmpty()) { app.settle(1); Thread.sleep(50) } }
        val form = forms().single()
        assertEquals("Dan" to "555 0101", form["name"] to form["phone"])
        // The photo value is the server's files path for the app, a numeric prefix and the picked
        // file's name.
        assertTrue(form["photo"]!!.matches(Regex("${address}files/test.shop/\\d+-shelf.png")))
    }

    @Test
    fun aListingItemAddedInTheAppShowsOnItsListingPage() {
        signedIn("eve@user.test")
        // Add sends the Product item, and finish returns home so the Products button is there.
        val app = openApp().click("Add product").type("Product name", "Green tea").click("Add")
        app.click("Products").waitFor("Product: Green tea")
    }

    @Test
    fun theUserChatsWithTheOwner() {
        signedIn("fay@user.test")
        val app = openApp().click("Support").waitFor(OWNER)
        // The input row's buttons read as their icons' words; send takes mic's place once text is typed.
        app.waitFor("droplet").waitFor("upload").waitFor("mic")
        // Typing text swaps the mic button for send.
        app.type("Message", "Is the shop open today?").click("send").waitFor("Is the shop open today?")
        // Exactly one message from this user to the owner reaches the server.
        assertEquals(1, messages("fay@user.test", OWNER).size)
    }

    @Test
    fun aReplyToTheOwnerIsNotNamedForAnotherChatsStoredName() {
        signedIn("hal@user.test")
        // The name the chat list stored for the last chat it opened, with that chat's e-mail.
        AppDriver.keys("Email" to "gil@user.test", "Name" to "Gil")
        val app = openApp().waitFor("Home")
        // The owner's welcome is put on the server directly, its text encrypted with encryptAES.
        runBlocking { Post("chat-send", mapOf("app" to "test.shop", "sender" to OWNER, "giver" to "hal@user.test", "text" to encryptAES("Welcome"))) }
        val welcome = messages(OWNER, "hal@user.test").single()["ID"]!!
        // The user's reply names the welcome's ID as the message it answers.
        runBlocking { Post("chat-send", mapOf("app" to "test.shop", "sender" to "hal@user.test", "giver" to OWNER, "text" to encryptAES("Thanks"), "reply" to welcome)) }
        app.click("Support").waitFor("Thanks").waitFor("Welcome")
        // The stored Name from another chat must not label this conversation.
        assertFalse(app.shows("Gil"))
    }

    /** [email] signed in to the app, its account on the server, its wallet charged [balance]. */
    private fun signedIn(email: String, balance: Long = 0) {
        runBlocking {
            // Creates the account on the server; the password is only used by the server here.
            Post("login-create", mapOf("email" to email, "password" to "secret-1", "name" to email.substringBefore("@")))
            // The charge is seeded as an already published Order, so the app sees the balance.
            if (balance > 0) Post("item-new", mapOf("app" to "test.shop", "email" to email, "type" to "Order", "stat" to "published",
                "data" to """{"Name":"Wallet Charge","Price":$balance}"""))
        }
        // The stored e-mail alone makes the app treat the user as signed in.
        AppDriver.keys("test.shop:email" to email)
    }

    /** The orders of [email] in the app on the server: name and price. */
    private fun orders(email: String): List<Pair<String, Long>> = serverList("item-list-user", mapOf("type" to "Order", "email" to email))
        .map { it["Name"]!! to it["Price"]!!.toLong() }

    /** The forms the app's send-post sent to the server. */
    private fun forms() = serverList("item-list", mapOf("type" to "Form"))

    /** The messages between [sender] and [giver] in the app on the server. */
    private fun messages(sender: String, giver: String) = serverList("chatroom-list", mapOf("sender" to sender, "giver" to giver))

    private fun serverList(link: String, body: Map<String, String>): List<Map<String, String>> {
        var reply = "[]"
        // The app is always added to the body; if the reply callback never runs, the list stays
        // empty from "[]".
        runBlocking { Post(link, body + ("app" to "test.shop")) { reply = it } }
        // Primitive values become their string; nested objects or arrays keep their JSON text.
        return com.google.gson.JsonParser.parseString(reply).asJsonArray.map { e ->
            e.asJsonObject.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
        }
    }
}
