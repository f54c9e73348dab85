/*
 * Checks that a published app opens as its users see it, whether from the drawer's App ID field,
 * an /a/ link or a /d/ debug link. It also checks that a /b/ link connects a bot channel to the
 * project that is open. Before each test a small app (app.pub, main page 2) is built into a
 * temporary .app file and uploaded to the server, and the studio state is then put back. After
 * each test the state is put back again, because opening an app leaves run mode and the app id
 * set.
 */
package ui.applin.studio

import android.content.Intent
import android.net.Uri
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.DeepLinks
import ui.applin.core.AppState
import ui.applin.core.studioCreateApplinApp
import ui.applin.core.uploadApp

// An app opens as its users see it: route "Compose" (the runtime), run mode 1, its UI and main page.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioOpenAppTest {
    @Before
    fun publishedApp() {
        System.setProperty("applin.server", server.start(0))
        controller()
        AppState.app = "app.pub"
        // The file is named with the same id-version-code form that the debug link below names.
        val file = File(createTempDirectory().toFile(), "app.pub-1.0-1.app")
        studioCreateApplinApp("""{"AppSettings":{"AppID":"app.pub","AppName":"Pub","MainPage":2}}""", file)
        // runBlocking waits for the upload to end. The progress block does nothing.
        runBlocking { uploadApp(file) {} }
        // The upload set AppState.app to app.pub, and the tests must start from the studio's own
        // id.
        studioAgain()
    }

    @After
    fun studio() = studioAgain()

    /**
     * The shared check for an opened app: the runtime route, run mode 1, and the uploaded app's
     * id, name and main page 2 as AppState holds them.
     */
    private fun AppDriver.opened() {
        until("the app") { AppState.routePage == "Compose" }
        assertEquals(1, AppState.mode)
        assertEquals("app.pub", AppState.app)
        assertEquals("Pub", AppState.UI.appSettings.appName)
        assertEquals(2, AppState.page)
    }

    @Test
    fun anAppIdFromTheDrawerOpensThatAppAndAnUnknownOneIsRefused() {
        val app = startStudio()
        app.openDrawer().click("Open in Applin View").type("App ID", "app.none").click("Open")
        // An unknown id gets the refusal. Its sheet closes, and the App ID field is typed over by
        // retype.
        app.waitFor("Cannot find this application.").closeSheet()
        app.retype("app.pub").click("Open").opened()
    }

    @Test
    fun anAppLinkOpensThatApp() {
        followLink("https://apps.example/a/app.pub").opened()
    }

    @Test
    fun aDebugLinkRunsThatAppAndABotLinkConnectsTheOpenProject() {
        // A debug link for an unknown app gets the same refusal.
        followLink("https://apps.example/d/app.none-1.0-1").waitFor("Cannot find this application.")
        followLink("https://apps.example/d/app.pub-1.0-1").until("the debug app") { AppState.routePage == "Compose" }
        // A debug run is marked by the key "debug" holding "1".
        assertEquals("1", prefs().getString("debug", ""))
        assertEquals("Pub", AppState.UI.appSettings.appName)
        assertEquals(2, AppState.page)

        prefs().edit().putString("projects", """[{"id":"app.bot","ui":{"AppSettings":{"AppID":"app.bot","AppName":"Bot App"}}}]""").commit()
        startStudio().click("Bot App")
        // fresh = false keeps the project opened by the click above, so the bot link has a project
        // to attach to. Its channel id 4242 is then saved into that project's entry in "projects".
        followLink("https://apps.example/b/4242", fresh = false).click("Connect")
            .waitFor("Your Telegram Bot was successfully connected.")
        assertTrue(prefs().getString("projects", "")!!.contains(""""Channel.ID":"4242""""))
    }
}
