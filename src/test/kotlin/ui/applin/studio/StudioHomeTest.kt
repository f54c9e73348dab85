/*
 * Checks the studio home against the projects stored under key "projects" in the shared
 * preferences. Two stored projects are listed by name, and an empty list gives the empty page. The
 * round buttons show their icons, and a wide screen adds a search that filters by name. A start
 * with a signed-in account replaces the stored projects, wallet and orders with the server's.
 * Screenshots of the home are written under target for a look by hand.
 */
package ui.applin.studio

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

/**
 * Two projects holding just their ids and the app names the home lists.
 */
private const val TWO = """[{"id":"app.one","ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"}}},
    {"id":"app.two","ui":{"AppSettings":{"AppID":"app.two","AppName":"Second App"}}}]"""

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioHomeTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
    }

    @Test
    fun theHomeListsTheStoredProjectsOrShowsTheEmptyPage() {
        // commit writes before it returns, so the studio started next reads this list.
        prefs().edit().putString("projects", TWO).commit()
        val app = startStudio().waitFor("First App").waitFor("Second App")
        app.host.png(File("target/studio-home.png"))
        assertFalse(app.shows("No projects"))

        prefs().edit().putString("projects", "[]").commit()
        // Each start reads the key anew, and "[]" gives the empty page instead of a list.
        startStudio().waitFor("No projects")
    }

    @Test
    fun theHomesRoundButtonsShowTheirIconsWordsAndPlusStillOpensANewProject() {
        // The round buttons are found by their icon names, and plus must still open the
        // new-project sheet.
        val app = startStudio().waitFor("paint-bucket").waitFor("plus-lg")
        app.host.png(File("target/studio-home-buttons.png"))
        app.click("plus-lg").waitFor("Create Project")
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun aLargeScreenListsTheProjectsWithASearch() {
        prefs().edit().putString("projects", TWO).commit()
        val app = startStudio().waitFor("Search Project…").waitFor("First App")
        // "Sec" keeps only names containing it: "Second App" stays and "First App" goes.
        app.type("Search Project…", "Sec").waitFor("Second App")
        assertFalse(app.shows("First App"))
    }

    @Test
    fun theStartFetchesTheAccountsProjectsAndWalletFromTheServer() {
        // The controller lets AppState read keys before any screen. The account, its project and a
        // published order of price 500 are then made on the server.
        controller()
        accountWithProject("sy@example.com", "app.sync")
        reply("item-new", mapOf("app" to "ui.applin", "email" to "sy@example.com", "type" to "Order",
            "data" to """{"Name":"Wallet Charge","Price":500}""", "stat" to "published"))
        // Storing the e-mail signs the studio in as that account, so its start asks the server for
        // the account's data.
        AppDriver.keys("ui.applin:email" to "sy@example.com")
        // The list shows the stored projects as it last drew them; the keys take the server's.
        startStudio().until("the projects") { prefs().getString("projects", "")!!.contains(""""id":"app.sync"""") }
        // The published order of Price 500 shows up as the wallet balance "500", and the orders
        // key holds its name.
        assertEquals("500", prefs().getString("ui.applin:wallet", ""))
        assertTrue(prefs().getString("ui.applin:orders", "")!!.contains("Wallet Charge"))
    }
}
