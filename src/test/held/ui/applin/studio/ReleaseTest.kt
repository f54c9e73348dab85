package ui.applin.studio

// Held until the route to the releases builds (Manage.kt, StudioPageKt.kt, ManageRelease.kt,
// StudioNewRelease.kt); it then takes the place of src/test/kotlin/ui/applin/studio/ReleaseTest.kt.

import com.android.apksig.ApkVerifier
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppDirs
import ui.applin.core.AppState
import ui.applin.core.UI

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReleaseTest {
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        storeProject()
    }

    // Manager -> Project Releases -> the new-release sheet: the plan [plan], published.
    private fun publish(plan: String): AppDriver =
        openProject().click("Project Releases").click("bi-plus-lg").click("Next").click(plan).click("Publish")

    private fun AppDriver.awaitDone(): AppDriver {
        repeat(200) { if (shows("Close")) return this; settle(1); Thread.sleep(50) }
        error("The release did not end")
    }

    @Test
    fun aFreeReleaseGivesTheAppAndASignedApkOfTheProject() {
        val app = publish("Android App (*.apk)").awaitDone().waitFor("Application successfully created!")
        val appFile = File(AppDirs.releaseDir(), "app.one-0.1-0.app")
        assertTrue(appFile.readText().contains("Welcome home"))
        assertEquals(UI.appSettings.appID, "app.one")

        val apk = File(AppDirs.releaseDir(), "app.one-0.1-0.apk")
        assertTrue(ApkVerifier.Builder(apk).build().verify().isVerified)
        val badging = ProcessBuilder("aapt", "dump", "badging", apk.path).start().inputStream.bufferedReader().readText()
        assertTrue(badging, badging.contains("package: name='app.one' versionCode='0' versionName='0.1'"))
        assertTrue(badging.contains("application-label:'First App'"))
        // The release is listed, with its .app and .apk to get.
        app.click("Close").click("Download Release").waitFor("Get .app file").waitFor("Get .apk file")
    }

    @Test
    fun aPaidReleaseWithoutBalanceIsRefused() {
        publish("Pay $15").awaitDone()
        assertEquals("Please charge your digital wallet", AppState.toast)
        assertFalse(File(AppDirs.releaseDir(), "app.one-0.1-0.app").exists())
    }
}
