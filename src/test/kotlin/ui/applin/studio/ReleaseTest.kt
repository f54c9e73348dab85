/*
 * Publishes the app.shop project from the Compose studio's releases page, with a local server that
 * has an account for the email the stored keys use. publish taps the add button, moves to the plan
 * step, picks a plan, applies any extra choices and waits for the release to end. A free release
 * must leave a .app file of the encoded UI and a signed .apk in AppDirs.releaseDir, both named
 * from the AppID, AppVersion and AppVersion.Code settings, and must be listed on the server. A
 * paid release needs wallet balance: it is refused at zero and goes through after a charge of 20.
 */
package ui.applin.studio

import com.android.apksig.ApkVerifier
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.After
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
import ui.applin.core.myJson

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReleaseTest {
    private lateinit var manager: AppDriver

    @Before
    fun openProject() {
        System.setProperty("applin.server", server.start(0))
        // Gives the server the same email and app ID that the keys stored next use.
        accountWithProject("cy@example.com", "app.shop")
        AppDriver.keys(
            "ui.applin:email" to "cy@example.com",
            "projects" to """[{"id":"app.shop","ui":{"AppSettings":{"AppID":"app.shop","AppName":"Shop","AppVersion":"1.2",
                "AppVersion.Code":3,"AppMarket":"Myket"},"AppPages":[{"@Type":"Main","Name":"Welcome"}]}}]"""
        )
        manager = startStudio().click("Shop")
    }

    @After
    fun studio() = studioAgain()

    // The list's add button, then the new-release sheet: its details, the plan [plan], published.
    private fun AppDriver.publish(plan: String, change: AppDriver.() -> Unit = {}): AppDriver {
        // The plan label is clicked first, and change then runs on this driver for extra choices,
        // such as turning a permission off.
        clickOnScreen("bi-plus-lg").click("Next").click(plan).change()
        // The release ends either way, and success is checked by the caller. The wait is for the
        // Close button.
        return click("Publish").until("the release's end") { shows("Close") }
    }

    /**
     * The server's admin listing of this app's Release items. It is "[]" when none exist.
     */
    private fun releases() = reply("item-list-admin", mapOf("app" to "app.shop", "type" to "Release"))

    @Test
    fun aFreeReleaseGivesTheAppAndASignedApkOfTheProject() {
        // Clicking RECORD_AUDIO drops that permission. The badging below shows it is absent while
        // CAMERA stays.
        val list = manager.manager("Project Releases").publish("Android App (*.apk)") { click("RECORD_AUDIO") }
        list.waitFor("Application successfully created!")
        // The name comes from AppID, AppVersion and AppVersion.Code: app.shop, 1.2 and 3.
        val app = File(AppDirs.releaseDir(), "app.shop-1.2-3.app")
        // The .app file holds exactly the project's UI as myJson encodes it.
        assertEquals(myJson.encodeToString(AppState.UI), app.readText())
        assertTrue(app.readText().contains("\"Name\":\"Welcome\""))

        val apk = File(AppDirs.releaseDir(), "app.shop-1.2-3.apk")
        // apksig checks that the apk is signed.
        assertTrue(ApkVerifier.Builder(apk).build().verify().isVerified)
        // Needs aapt on the PATH. Its badging dump lists the package, label and permissions.
        val badging = ProcessBuilder("aapt", "dump", "badging", apk.path).start().inputStream.bufferedReader().readText()
        assertTrue(badging, badging.contains("package: name='app.shop' versionCode='3' versionName='1.2'"))
        assertTrue(badging.contains("application-label:'Shop'"))
        assertTrue(badging.contains("uses-permission: name='android.permission.CAMERA'"))
        assertFalse(badging.contains("android.permission.RECORD_AUDIO"))
        assertTrue(badging.contains("uses-permission: name='ir.mservices.market.BILLING'")) // the project's market

        // Listed for checking, with its .app and .apk to get.
        assertTrue(releases().contains("\"Release.Type\":\"Free App\""))
        list.click("Close").click("Download Release").waitFor("Get .app file").waitFor("Get .apk file")
    }

    @Test
    fun aPaidReleaseIsRefusedWithoutBalanceAndPaidWithEnough() {
        // With no balance the release is refused before anything is built or listed.
        val list = manager.manager("Project Releases").publish("Pay $15")
        assertEquals("Please charge your digital wallet", AppState.toast)
        assertFalse(File(AppDirs.releaseDir(), "app.shop-1.2-3.app").exists())
        assertEquals("[]", releases())

        // A charge of 20 followed by a $15 release leaves the "5" checked at the end.
        runBlocking { studioChargeWallet(20) }
        // The refusal sheet and the release page are closed before publishing again.
        list.waitFor("Please charge your digital wallet").closeSheet().click("Close").publish("Pay $15").waitFor("Application successfully created!")
        assertTrue(releases().contains("\"Release.Type\":\"Paid App\""))
        assertEquals("5", prefs().getString("ui.applin:wallet", ""))
    }
}
