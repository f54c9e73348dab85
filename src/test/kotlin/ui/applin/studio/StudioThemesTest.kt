package ui.applin.studio

import android.content.Intent
import android.net.Uri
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
import ui.applin.core.itemStat

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioThemesTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
    }

    @After
    fun studio() = studioAgain()

    @Test
    fun aPublishedThemeIsBoughtInTheShopFromAnotherAccountAndSetsUpANewProject() {
        val theme = publishTheme("dee@example.com", "5")
        assertEquals("checking", theme.stat)
        runBlocking { itemStat(theme.id.toLong(), "accepted", "", "admin@example.com") } // the platform accepts it

        // Another account, on another device, finds it in the shop of the home's paint bucket.
        prefs().edit().clear().commit()
        val app = startStudio().signUp("fay@example.com", "Fay", "secret-1")
        app.clickOnScreen("bi-paint-bucket").waitFor("Applin Themes").click("Shop Theme")
        app.click("Buy Theme").waitFor("Please charge your digital wallet").closeSheet()
        runBlocking { studioChargeWallet(7) }
        app.click("Buy Theme").waitFor("Create a new project").type("App ID", "app.mine").click("Next")
        app.waitFor("Select theme parts to install").click("Install")
        app.until("the theme installed") { app.shows("Theme was successfully installed!") }
        assertEquals("2", prefs().getString("ui.applin:wallet", ""))

        val project = studioProjects().single()
        assertEquals("app.mine", project.id)
        assertTrue(project.ui.appSettings.themeLock)
        assertEquals(listOf("Welcome"), project.ui.appPages.map { it.name })
        assertTrue(project.ui.appPages.single().themeLock)
    }

    @Test
    fun aThemeLinkOpensTheThemesSetup() {
        publishTheme("dee@example.com", "5")
        AppDriver.start(DeepLinks::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/t/app.theme")))
        startStudio().waitFor("A theme for shops").waitFor("Buy Theme")
    }
}
