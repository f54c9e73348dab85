/*
 * Runs small projects through the studio's run path and checks each kind of page. The run helper
 * seeds one project with the given pages, clicks it in the project screen, starts ViewUI, and then
 * starts the UI activity it launched. That activity's next started intent is the first page. Each
 * test starts that page from the intent and follows what its buttons, timers and gestures start
 * next, by reading the shadow's started intents. Tests that send or chat start the local server
 * first and poll the store or the server until the work lands. Every test leaves AppState in app
 * mode, so @After resets it.
 */
package ui.applin.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.R
import ui.applin.core.AppState
import ui.applin.core.decryptAES
import ui.applin.core.key
import ui.applin.ui.page.Blank
import ui.applin.ui.page.Chat
import ui.applin.ui.page.EBook
import ui.applin.ui.page.Form
import ui.applin.ui.page.Main
import ui.applin.ui.page.MarkDown
import ui.applin.ui.page.Splash
import ui.applin.ui.single.Login

/** A project run from the old studio (Run: ViewUI) on the old runtime's View pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PagesRunViewTest {
    @After
    fun studio() {
        AppState.mode = 0
        AppState.app = "ui.applin"
    }

    /** Opens the project of these pages in the old studio and runs it (Run: ViewUI) from its main page, as its users see it. */
    private fun run(pages: String): AppDriver {
        // The pages string is pasted into AppPages, so its entries are indexed from 0 in the order
        // given, and the page commands' arguments refer to these indexes.
        AppDriver.keys("projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},"AppPages":[$pages]}}]""")
        // The project is clicked by its AppName before ViewUI starts. ViewUI's first started
        // intent is handed to the UI activity.
        AppDriver.start(Project::class.java).click("First App")
        val run = AppDriver.start(ViewUI::class.java)
        return AppDriver.start(ui.applin.UI::class.java, shadowOf(run.activity).nextStartedActivity)
    }

    @Test
    fun aSplashMovesOnToAFormWhoseFieldsAndButtonWork() {
        // Page 0 is a Splash that moves to page 1 after 1000 ms and finishes itself. Page 1 is a
        // Form whose Send button opens page 2, a Blank.
        val ui = run("""{"@Type":"Splash","Splash.Text":"Welcome","NextPage":1,"Timeout":1000,"Finish":true},""" +
            """{"@Type":"Form","Title.Text":"Contact","Elements":[{"@Type":"H1","Text":"Contact us"},""" +
            """{"@Type":"Input","Name":"name","Hint":"Your name"},{"@Type":"Button","Text":"Send","OnClick":[{"name":"page","args":["2"]}]}]},""" +
            """{"@Type":"Blank"}""")
        val splash = AppDriver.start(Splash::class.java, shadowOf(ui.activity).nextStartedActivity).waitFor("Welcome")
        // This advances the main looper by exactly the splash's Timeout of 1000 ms, so the delayed
        // step runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val next = shadowOf(splash.activity).nextStartedActivity
        assertEquals(Form::class.java.name, next.component?.className)
        assertEquals(true, splash.activity.isFinishing)

        val form = AppDriver.start(Form::class.java, next).waitFor("Contact").waitFor("Contact us")
        form.type("Your name", "Ann")
        // Typing stores the input at once under field: plus the input's Name, here field:name.
        assertEquals("Ann", key("field:name"))
        form.click("Send")
        assertEquals(Blank::class.java.name, shadowOf(form.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aMainPageShowsItsElementsAndItsButtonOpensTheNextPage() {
        val ui = run("""{"@Type":"Main","Title.Text":"Home","Elements":[{"@Type":"H1","Text":"Fresh today"},""" +
            """{"@Type":"Button","Text":"Menu","OnClick":[{"name":"page","args":["1"]}]}]},{"@Type":"Blank"}""")
        val open = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Main::class.java.name, open.component?.className)
        val main = AppDriver.start(Main::class.java, open).waitFor("Home").waitFor("Fresh today").click("Menu")
        assertEquals(Blank::class.java.name, shadowOf(main.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aPagesButtonsShowANoticeAskYesOrNoAndOpenTheSignIn() {
        // Each button runs one command. toast shows its argument. yeno asks a question and runs
        // its nested cmds on Yes, here opening page 1. login-page opens the sign-in screen.
        val ui = run("""{"@Type":"Main","Title.Text":"Home","Elements":[""" +
            """{"@Type":"Button","Text":"Hello","OnClick":[{"name":"toast","args":["Hi there"]}]},""" +
            """{"@Type":"Button","Text":"Leave","OnClick":[{"name":"yeno","args":["Leave?","To the end"],"cmds":[{"name":"page","args":["1"]}]}]},""" +
            """{"@Type":"Button","Text":"Sign in","OnClick":[{"name":"login-page","args":[]}]}]},{"@Type":"Blank"}""")
        val main = AppDriver.start(Main::class.java, shadowOf(ui.activity).nextStartedActivity).waitFor("Home")
        main.click("Hello")
        assertEquals("Hi there", ShadowToast.getTextOfLatestToast())
        // The dialog is found by yeno's second argument, and Yes then runs the nested page
        // command.
        main.click("Leave").waitFor("To the end").click("Yes")
        assertEquals(Blank::class.java.name, shadowOf(main.activity).nextStartedActivity.component?.className)
        main.click("Sign in")
        assertEquals(Login::class.java.name, shadowOf(main.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aFormIsSentOnlyOnceItsRequiredFieldIsFilled() {
        val address = server.start(0)
        System.setProperty("applin.server", address)
        // The Title input is required. Send runs send for the type Ticket and then opens page 1,
        // so the next started intent shows whether the send went through.
        val ui = run("""{"@Type":"Form","Title.Text":"Ticket","Elements":[{"@Type":"Input","Name":"Title","Hint":"Title","Require":true},""" +
            """{"@Type":"Button","Text":"Send","OnClick":[{"name":"send","args":["Ticket"]},{"name":"page","args":["1"]}]}]},{"@Type":"Blank"}""")
        val form = AppDriver.start(Form::class.java, shadowOf(ui.activity).nextStartedActivity).waitFor("Ticket")
        // This clears the intents started while the form opened, so the null check below sees only
        // what Send starts.
        shadowOf(form.activity).clearNextStartedActivities()
        form.click("Send")
        // Refused: the notice shows and the page after the send doesn't open.
        assertEquals("Please fill out the form.", ShadowToast.getTextOfLatestToast())
        // A refused send also stops the commands after it, so no page opens.
        assertEquals(null, shadowOf(form.activity).nextStartedActivity)
        form.type("Title", "Broken cart").click("Send")
        assertEquals(Blank::class.java.name, shadowOf(form.activity).nextStartedActivity.component?.className)
        var tickets = JSONArray()
        // This polls the server's Ticket list for up to 40 rounds of 50 ms. The length check after
        // it then shows that the refused first Send posted nothing.
        repeat(40) { if (tickets.length() == 0) { form.settle(1); Thread.sleep(50); tickets = tickets(address) } }
        assertEquals("Broken cart", tickets.getJSONObject(0).getString("Title"))
        assertEquals(1, tickets(address).length())
    }

    @Test
    fun aChatPageSendsAMessageAndShowsItInItsRoom() {
        val address = server.start(0)
        System.setProperty("applin.server", address)
        for (email in listOf("ann@app.one", "bob@app.one")) OkHttpClient().newCall(Request.Builder().url(address + "login-create")
            .post(FormBody.Builder().add("email", email).add("password", "secret12").add("name", email).build()).build()).execute().close()
        // Ann is the signed-in sender. Chat.Email names Bob as the partner, and the room is stored
        // under app.one:chats: plus that email.
        AppDriver.keys("app.one:email" to "ann@app.one")
        val ui = run("""{"@Type":"Chat","Chat.Email":"bob@app.one"}""")
        val open = shadowOf(ui.activity).nextStartedActivity
        val chat = AppDriver.start(Chat::class.java, open).waitFor("bob@app.one")
        chat.activity.findViewById<View>(R.id.message).performClick()
        chat.type("Message", "Hello Bob").click("Send")
        repeat(40) { if ("Sender" !in key("app.one:chats:bob@app.one")) { chat.settle(1); Thread.sleep(50) } }
        assertEquals("Hello Bob", decryptAES(JSONArray(key("app.one:chats:bob@app.one")).getJSONObject(0).getString("Text")))
        // The page that sent it shows the room as the server has it.
        chat.waitFor("Hello Bob")
    }

    @Test
    fun aMarkDownPageShowsItsTextAndAnEBookTurnsItsPagesAndKeepsThePlace() {
        val ui = run("""{"@Type":"MarkDown","Title.Text":"Notes","MarkDown.Text":"# Read me\n\nPlain words"},""" +
            """{"@Type":"EBook","Title.Text":"Book","Pages":[[{"@Type":"P","Text":"Page one"}],[{"@Type":"P","Text":"Page two"}]]}""")
        val open = shadowOf(ui.activity).nextStartedActivity
        assertEquals(MarkDown::class.java.name, open.component?.className)
        AppDriver.start(MarkDown::class.java, open).waitFor("Read me").waitFor("Plain words")

        // The EBook is page 1, and it is started directly, so AppState.page picks it instead of a
        // page command.
        AppState.page = 1
        val book = AppDriver.start(EBook::class.java).waitFor("Page one").waitFor("1 of 2")
        // A fling to the right turns to the next page.
        val list = book.activity.findViewById<View>(R.id.list)
        // This sends a drag from x 50 to 350 over 100 ms at y 300 as down, move and up events,
        // straight to the list view.
        for ((t, x) in listOf(0L to 50f, 50L to 200f, 100L to 350f))
            list.dispatchTouchEvent(MotionEvent.obtain(0, t, if (t == 0L) MotionEvent.ACTION_DOWN else if (t == 100L) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x, 300f, 0))
        book.waitFor("Page two").waitFor("2 of 2")
        // Opened again, the book is at the page where its reader left it.
        val again = AppDriver.start(EBook::class.java).waitFor("Page two").waitFor("2 of 2")
        // On the last page a fling to the right stays there, and a fling to the left then turns back.
        val pages = again.activity.findViewById<View>(R.id.list)
        // Each list of x positions is zipped with the times 0, 50 and 100 ms, so both drags share
        // the same down, move and up timing: 50→350 first, then 350→50.
        for (xs in listOf(listOf(50f, 200f, 350f), listOf(350f, 200f, 50f)))
            for ((t, x) in listOf(0L, 50L, 100L).zip(xs))
                pages.dispatchTouchEvent(MotionEvent.obtain(0, t, if (t == 0L) MotionEvent.ACTION_DOWN else if (t == 100L) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x, 300f, 0))
        again.waitFor("Page one").waitFor("1 of 2")
    }

    /**
     * This fetches the server's app.one items of type Ticket as a JSON array. The body is read
     * inside use, so the response is closed.
     */
    private fun tickets(address: String) = JSONArray(OkHttpClient().newCall(Request.Builder().url(address + "item-list")
        .post(FormBody.Builder().add("app", "app.one").add("type", "Ticket").build()).build()).execute().use { it.body!!.string() })
}
