/*
 * Holds the shared setup for the studio's manager tests, and two tests that open the same stored
 * project on a phone-sized screen and on a 1280dp desktop screen. storeProject writes a two-page
 * project straight into the preferences before the studio starts, and openProject starts the
 * studio and opens that project. Both tests check that a page run moves AppState.routePage to
 * "Compose", with AppState.page set to the page's index.
 */
package ui.applin.studio

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppState

/** A project of two pages, as the studio stores it in key "projects". */
fun storeProject() {
    // MainPage 0 makes Home the start page. About, at index 1, is a Text page. commit writes
    // synchronously, so a studio started right after reads this project.
    prefs().edit().putString(
        "projects",
        """[{"id":"app.one","chats":7,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App","MainPage":0},""" +
            """"AppPages":[{"@Type":"Main","Name":"Home","Elements":[{"@Type":"P","Text":"Welcome home"}]},""" +
            """{"@Type":"Text","Name":"About","Elements":[{"@Type":"P","Text":"About us"}]}]}}]"""
    ).commit()
}

/** The studio with the project of storeProject open in the manager. */
fun openProject(): AppDriver = startStudio().click("First App").waitFor("app.one")

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProjectManagerTest {
    @Before
    fun project() {
        // A local server on a free port; its address is read through the applin.server property.
        System.setProperty("applin.server", server.start(0))
        storeProject()
    }

    @Test
    fun theManagerShowsTheProjectAndItsPagesAndRunsATappedPage() {
        // The manager is open once the project's ID shows.
        val app = openProject()
        assertEquals("Studio.Manage", AppState.routePage)
        app.waitFor("First App").waitFor("Welcome home").waitFor("About us")

        // A page card runs its page (J32); back from the run returns to the manager and ends debug.
        app.click("About us")
        assertEquals("Compose", AppState.routePage)
        // About us is on the page at index 1, so the run opens page 1.
        assertEquals(1, AppState.page)
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.settle()
        assertEquals("Studio.Manage", AppState.routePage)
        // Leaving the run writes "0" into the debug key.
        assertEquals("0", prefs().getString("debug", ""))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ProjectManagerDesktopTest {
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        storeProject()
    }

    @Test
    fun aLargeScreenShowsTheSameProjectInTheDesktopManager() {
        // The desktop manager labels each page as "Page <index> (<name>)".
        val app = startStudio().click("First App").waitFor("Page 0 (Home)").waitFor("Page 1 (About)")
        assertEquals("Studio.Manage", AppState.routePage)
        app.waitFor("First App").click("Page 1 (About)").waitFor("About us")
        // The bar's Run button runs the selected page (J32).
        app.click("bi-play-fill")
        // The Run button runs the page selected in the list, index 1, not the main page.
        assertEquals(listOf("Compose", 1), listOf(AppState.routePage, AppState.page))
    }
}
