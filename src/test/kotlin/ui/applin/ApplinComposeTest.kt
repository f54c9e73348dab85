/*
 * Runs small projects, given as the JSON that UiConfig decodes, through the built app's runtime
 * under Robolectric, and drives them by the text they show. Each test calls run, then uses
 * AppDriver's chained waitFor, click and type. The tests read the outcome from AppState, stored
 * keys, the clipboard or the activities the app started. The send-post test first puts the address
 * of the top-level server object in the applin.server property, so the project can post to it.
 */
package ui.applin

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.UiConfig
import ui.applin.core.f
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.setKey
import ui.applin.core.showApp

/**
 * The built app's runtime (route "Compose") and its commands, with a project as the studio saves
 * it, run as an opened app starts it (mode 1, showApp: its main page). Starter itself always enters
 * the studio (it sets key sdk-mode "0" before studioMode runs), and the studio's run of a page stays
 * in mode 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ApplinComposeTest {
    /**
     * Returns a driver showing the given project once the screen has settled. The project, app ID,
     * mode, singlePage and toast are set only after Starter has started, so showApp reads these
     * values and not what the studio start left in AppState. The app ID comes from the decoded
     * AppSettings, for example test.shop in the first test.
     */
    private fun run(ui: String): AppDriver {
        // AppState's first use reads the settings, which need the controller of an activity.
        f = AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
        AppDriver.freshAppState()
        val app = AppDriver.start(Starter::class.java)
        AppState.UI = myJson.decodeFromString(UiConfig.serializer(), ui)
        AppState.app = AppState.UI.appSettings.appID
        AppState.mode = 1
        AppState.singlePage = ""
        AppState.toast = ""
        // Projects without a MainPage still open on their first page, as the command test's Go
        // button shows.
        showApp()
        app.settle()
        return app
    }

    @Test
    fun aButtonOpensAPageOfAnotherTypeAndBackReturns() {
        val app = run(
            """{"AppSettings":{"AppID":"test.shop","AppName":"Shop","MainPage":0},"AppPages":[
            {"@Type":"Main","Title.Text":"Home","Elements":[{"@Type":"P","Text":"Welcome to the shop"},
              {"@Type":"Button","Text":"Open terms","OnClick":[{"name":"page","args":["1"]}]}]},
            {"@Type":"Term","Title.Text":"Terms","Elements":[{"@Type":"Term","Title":"Returns","Text":"Within 30 days"}]}]}"""
        )
        // Each term on a Term page shows only its title until the title is clicked. Opening the
        // page replaces Home rather than adding to it.
        app.waitFor("Welcome to the shop").click("Open terms").waitFor("Returns")
        assertFalse(app.shows("Welcome to the shop"))
        app.click("Returns").waitFor("Within 30 days")
        // Back goes through the activity's own handling, and settle lets the runtime recompose
        // before Home is checked.
        app.activity.onBackPressed()
        app.settle()
        app.waitFor("Welcome to the shop")
    }

    /**
     * The cart is kept as a JSON map from index to item. Tea and jam are added, index 0 (tea) is
     * removed, then oil is added, so the values left are jam and oil, whatever keys they hold.
     */
    @Test
    fun aButtonsCommandsSetAVariableBranchOnItToastAndOpenAPagePastAnUnknownCommand() {
        // level is 2, so the if branch toasts, and the elif and else are skipped even though level
        // >= 1 also holds. The unknown command is passed over, and the commands after it still
        // run, ending on page 1. In the raw string, $5 stays literal because a dollar before a
        // digit starts no Kotlin template.
        val app = run(
            """{"AppSettings":{"AppID":"test.cmd","AppName":"Cmd"},"AppPages":[
            {"@Type":"Main","Elements":[{"@Type":"Button","Text":"Go","OnClick":[
               {"name":"var","args":["level","2"]},
               {"name":"if","args":["level == 2"],"cmds":[{"name":"toast","args":["Level two"]}]},
               {"name":"elif","args":["level >= 1"],"cmds":[{"name":"toast","args":["Level one or more"]}]},
               {"name":"else","cmds":[{"name":"toast","args":["Other level"]}]},
               {"name":"no-such-command","args":["x"]},
               {"name":"var","args":["who","Sandra"]},{"name":"var","args":["price","$5"]},
               {"name":"if","args":["who == Sandra and price == $5"],"cmds":[{"name":"eval","args":["matched","yes"]}]},
               {"name":"add","args":["cart","tea"]},{"name":"add","args":["cart","jam"]},
               {"name":"rem","args":["cart","0"]},{"name":"add","args":["cart","oil"]},
               {"name":"page","args":["1"]}]}]},
            {"@Type":"Text","Elements":[{"@Type":"P","Text":"Second page"}]}]}"""
        )
        app.click("Go").waitFor("Second page").waitFor("Level two")
        assertFalse(app.shows("Level one or more"))
        assertFalse(app.shows("Other level"))
        // A value with "and" inside a word or a dollar sign compares as it is.
        assertEquals("yes", key("matched"))
        // An item added after a removal takes a free index and keeps the others.
        assertEquals(setOf("jam", "oil"), myJson.decodeFromString<Map<String, String>>(key("cart")).values.toSet())
    }

    @Test
    fun aListingPagesSearchNarrowsTheItemsOfTheChosenCategory() {
        // Each item is drawn with its type's Elements. ${'$'} writes a literal dollar before Name
        // in the raw string, so the item's Name is filled in when the app runs. The categories
        // appear as choices that a click narrows to.
        val app = run(
            """{"AppSettings":{"AppID":"test.teas","AppName":"Teas"},
            "AppTypes":[{"Name":"Product","Elements":[{"@Type":"P","Text":"Product: ${'$'}Name"}],"Categories":[{"Name":"Tea"},{"Name":"Coffee"}]}],
            "AppPages":[{"@Type":"Listing","Listing.Type":"Product","Title.Text":"Products","Title.Search.Show":true,"Title.Search.Hint":"Search",
              "Items":[{"Name":"Green tea","category":"Tea"},{"Name":"Black tea","category":"Tea"},{"Name":"Espresso","category":"Coffee"}]}]}"""
        )
        // All three items show until a category is chosen.
        app.waitFor("Product: Espresso").click("Tea").waitFor("Product: Black tea")
        assertFalse(app.shows("Product: Espresso"))
        // The search text applies within the chosen category too.
        app.type("Search", "green").waitFor("Product: Green tea")
        assertFalse(app.shows("Product: Black tea"))
    }

    @Test
    fun sendPostSendsTheFormsFieldsWithItsRequestData() {
        // The local val is not in scope in its own initializer, so server.start(0) calls the
        // top-level server. Its result is the base address, used both for applin.server and as the
        // prefix of the form URL.
        val server = server.start(0)
        System.setProperty("applin.server", server)
        val app = run(
            """{"AppSettings":{"AppID":"test.form","AppName":"Form"},"AppPages":[
            {"@Type":"Form","Elements":[{"@Type":"Input","Name":"name","Hint":"Your name"},
              {"@Type":"Button","Text":"Send","OnClick":[
                {"name":"set","args":["order","app","test.form"]},
                {"name":"send-post","args":["${server}form","order"]}]}]}]}"""
        )
        app.waitFor("Send")
        // The first node with a SetText action is the page's only Input. Calling that action types
        // into it without a keyboard.
        val field = app.host.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Ann"))
        app.settle()
        app.click("Send")
        var sent = ""
        // The post may finish after click returns, so the test polls up to 40 rounds of 50 ms,
        // about two seconds. Each round asks the server's item-list for app test.form and type
        // Form, until the reply holds the typed name.
        repeat(40) {
            if (!sent.contains("Ann")) {
                Thread.sleep(50)
                runBlocking { Post("item-list", mapOf("app" to "test.form", "type" to "Form")) { sent = it } }
            }
        }
        // The reply is the assertion message, so a failure shows what the server returned.
        assertTrue(sent, sent.contains("\"name\":\"Ann\""))
    }

    @Test
    fun theSplashTimesOutToAMarkDownPageWhoseTimeoutOpensAnEBookThenAWizardThenAWebPageWithItsFooter() {
        // Page indexes are 0 Splash, 1 MarkDown, 2 EBook, 3 Wizard, 4 Web, 5 the footer view found
        // by its Name, and 6 the dialog's text. The splash moves on to page 1 by itself.
        val app = run(
            """{"AppSettings":{"AppID":"test.guide","AppName":"Guide","MainPage":0},"AppPages":[
            {"@Type":"Splash","Splash.Text":"Opening the guide","Splash.Time":1,"NextPage":1,"Finish":true},
            {"@Type":"MarkDown","Title.Text":"Read me","MarkDown.Text":"# Welcome\n\nFirst **read** this.",
              "Routes":[{"name":"timeout","args":["2","1"]}]},
            {"@Type":"EBook","Pages":[[{"@Type":"P","Text":"Chapter one"}],
              [{"@Type":"P","Text":"Chapter two"},{"@Type":"Button","Text":"To the steps","OnClick":[{"name":"page","args":["3"]}]}]]},
            {"@Type":"Wizard","Pages":[[{"@Type":"P","Text":"Step one"}],[{"@Type":"P","Text":"Step two"}]],
              "WizardNext.Text":"Continue","WizardNext.Text.Finish":"Done","WizardNext.OnClick":[{"name":"page","args":["4"]}]},
            {"@Type":"Web","Web.URL":"https://guide.example/","Footer.View":"Footer","Footer.Size":120},
            {"@Type":"Text","Name":"Footer","Elements":[{"@Type":"Button","Text":"Help","OnClick":[{"name":"dialog","args":["6"]}]}]},
            {"@Type":"Text","Elements":[{"@Type":"P","Text":"Ask us anything"}]}]}"""
        )
        // The markdown is rendered, so the heading reads Welcome and the bold markers are gone.
        app.waitFor("Opening the guide").waitFor("Welcome").waitFor("First read this.")
        assertFalse(app.shows("Opening the guide"))
        // The timeout command waits on the main thread's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After that second, the timeout route has opened page 2, the EBook, at its first chapter.
        app.waitFor("Chapter one")
        // A press on the book (below its text) shows its slider, which turns to the second page.
        val text = app.host.find("Chapter one")!!.boundsInRoot
        // The press lands 300 px under the chapter's text, on the book but off its words.
        app.host.press(Offset(text.center.x, text.bottom + 300f), long = false)
        app.settle()
        val slider = app.host.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!(1f)
        app.settle()
        // The Wizard's next button reads Continue until the last step. There it reads Done and
        // runs WizardNext.OnClick, which opens page 4, the Web page, whose footer holds Help.
        app.waitFor("Chapter two").click("To the steps").waitFor("Step one").click("Continue").waitFor("Step two")
        app.click("Done").waitFor("Help")
        assertEquals(4, AppState.page)
        // Help's dialog command shows page 6 while page 4 stays current.
        app.click("Help").waitFor("Ask us anything")
    }

    @Test
    fun aButtonCopiesOpensCallsTextsMailsSharesShowsAWebPageAndSignsOut() {
        // Of the eight commands, five start activities: open, call, sms, email and share. copy
        // writes the clipboard, web sets a single-page view, and logout clears the app's keys.
        val app = run(
            """{"AppSettings":{"AppID":"test.cmds","AppName":"Cmds"},"AppPages":[
            {"@Type":"Main","Elements":[{"@Type":"Button","Text":"Everything","OnClick":[
               {"name":"copy","args":["SAVE10"]},
               {"name":"open","args":["https://shop.example/deals"]},
               {"name":"call","args":["5550100"]},
               {"name":"sms","args":["5550100","Hi"]},
               {"name":"email","args":["help@shop.example","Order 7","Where is it?"]},
               {"name":"share","args":["Look at this shop"]},
               {"name":"web","args":["https://shop.example/web"]},
               {"name":"logout"}]}]}]}"""
        )
        // Keys for an app are stored under its ID and a colon. These two give logout something to
        // clear.
        setKey("test.cmds:email", "ann@shop.example")
        setKey("test.cmds:name", "Ann")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drains activities started before the click, so the queue holds only what the button
        // starts.
        while (started.nextStartedActivity != null) continue
        app.click("Everything")
        // Logout may finish later, so the test settles and sleeps 50 ms per round while the email
        // key is still set, for at most 40 rounds.
        repeat(40) { if (key("test.cmds:email").isNotEmpty()) { app.settle(1); Thread.sleep(50) } }
        app.settle()

        val clip = (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("SAVE10", clip.getItemAt(0).text.toString())
        // next pops the next started activity and checks its action and data URI. The share
        // chooser has no data; its text is on the intent it carries.
        fun next(action: String, data: String?): Intent =
            started.nextStartedActivity!!.also { assertEquals(action, it.action); assertEquals(data, it.dataString) }
        // The started activities come back last first.
        val share = next(Intent.ACTION_CHOOSER, null).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Look at this shop", share.getStringExtra(Intent.EXTRA_TEXT))
        val mail = next(Intent.ACTION_SENDTO, "mailto:help@shop.example")
        assertEquals("Order 7", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Where is it?", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Hi", next(Intent.ACTION_SENDTO, "smsto:5550100").getStringExtra("sms_body"))
        next(Intent.ACTION_DIAL, "tel:5550100")
        next(Intent.ACTION_VIEW, "https://shop.example/deals")
        // web starts no activity; it only sets singlePage and its argument.
        assertEquals("web", AppState.singlePage)
        assertEquals("https://shop.example/web", AppState.singlePageArgs)
        assertEquals("", key("test.cmds:email"))
        assertEquals("", key("test.cmds:name"))
    }
}
