package ui.applin.studio

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.Post
import ui.applin.core.UI

/** The manager's logo page: a design ordered, accepted by the Applin team, set as the app's logo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LogoManagerTest {
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        emptyProject()
        AppDriver.keys("ui.applin:email" to "ann@example.com")
    }

    @Test
    fun aDesignIsOrderedAndOnceAcceptedSetAsTheAppsLogo() {
        val page = showManagerPage { LogoListView() }.waitFor("No Logo Design")
        page.click("bi-plus-lg").expandSheet().type("Brand Name", "Birdy").type("Describe your logo design...", "A blue bird")
        page.click("Send").waitFor("Birdy")
        assertEquals(false, page.shows("Set as default Logo"))

        // The team accepts the design with its logo.
        runBlocking {
            Post("item-edit", mapOf("id" to 1, "data" to """{"Logo":"bi bi-feather","Logo.Color":"primary"}"""))
            Post("item-stat", mapOf("id" to 1, "stat" to "accepted", "er" to "."))
        }
        page.click("Set as default Logo").waitFor("Set Logo Design").click("Set as default Logo")
        assertEquals(listOf("bi bi-feather", "primary"), listOf(UI.appSettings.appLogo, UI.appSettings.appLogoColor))
    }
}
