package ui.applin

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.UiConfig
import ui.applin.core.f
import ui.applin.core.myJson

/**
 * The built app's runtime (route "Compose") and its commands, with a project as the studio saves
 * it, run as the studio's run starts it (mode 1, its main page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ApplinComposeTest {
    private fun run(ui: String): AppDriver {
        // AppState's first use reads the settings, which need the controller of an activity.
        f = AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
        AppDriver.freshAppState()
        val app = AppDriver.start(Starter::class.java)
        AppState.UI = myJson.decodeFromString(UiConfig.serializer(), ui)
        AppState.app = AppState.UI.appSettings.appID
        AppState.mode = 1
        AppState.pages = listOf()
        AppState.singlePage = ""
        AppState.toast = ""
        AppState.page = AppState.UI.appSettings.mainPage
        AppState.routePage = "Compose"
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
        app.waitFor("Welcome to the shop").click("Open terms").waitFor("Returns")
        assertFalse(app.shows("Welcome to the shop"))
        app.click("Returns").waitFor("Within 30 days")
        app.activity.onBackPressed()
        app.settle()
        app.waitFor("Welcome to the shop")
    }

    @Test
    fun aButtonsCommandsSetAVariableBranchOnItToastAndOpenAPagePastAnUnknownCommand() {
        val app = run(
            """{"AppSettings":{"AppID":"test.cmd","AppName":"Cmd"},"AppPages":[
            {"@Type":"Main","Elements":[{"@Type":"Button","Text":"Go","OnClick":[
               {"name":"var","args":["level","2"]},
               {"name":"if","args":["level == 2"],"cmds":[{"name":"toast","args":["Level two"]}]},
               {"name":"elif","args":["level >= 1"],"cmds":[{"name":"toast","args":["Level one or more"]}]},
               {"name":"else","cmds":[{"name":"toast","args":["Other level"]}]},
               {"name":"no-such-command","args":["x"]},
               {"name":"page","args":["1"]}]}]},
            {"@Type":"Text","Elements":[{"@Type":"P","Text":"Second page"}]}]}"""
        )
        app.click("Go").waitFor("Second page").waitFor("Level two")
        assertFalse(app.shows("Level one or more"))
        assertFalse(app.shows("Other level"))
    }

    @Test
    fun sendPostSendsTheFormsFieldsWithItsRequestData() {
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
        val field = app.host.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Ann"))
        app.settle()
        app.click("Send")
        var sent = ""
        repeat(40) {
            if (!sent.contains("Ann")) {
                Thread.sleep(50)
                runBlocking { Post("item-list", mapOf("app" to "test.form", "type" to "Form")) { sent = it } }
            }
        }
        assertTrue(sent, sent.contains("\"name\":\"Ann\""))
    }
}
