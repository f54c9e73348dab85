/*
 * Tests the studio's home list of projects: creating them, refusing bad entries, removing them
 * with the account password and opening them, on a phone-sized screen unless a test sets another
 * size. The extensions wrap the create dialog. projectIds reads the stored projects preference, so
 * checks see what was saved and not only what is shown.
 */
package ui.applin.studio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppState

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioProjectsTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
    }

    /**
     * Opens the create dialog from the plus icon. An empty name leaves Project Name untouched,
     * which the first test relies on.
     */
    private fun AppDriver.newProject(name: String, id: String): AppDriver {
        clickOnScreen("bi-plus-lg")
        if (name.isNotEmpty()) type("Project Name", name)
        return type("Project ID (e.g. app.applin)", id).click("Create Project")
    }

    /**
     * A project counts as created once its ID shows and the sheet's drag handle is gone.
     */
    private fun AppDriver.created(id: String) = waitFor(id).waitGone("Drag handle")

    /**
     * Each id value in the stored projects JSON, in stored order.
     */
    private fun projectIds() = Regex("\"id\":\"([^\"]*)\"").findAll(prefs().getString("projects", "")!!).map { it.groupValues[1] }.toList()

    @Test
    fun createRefusesAnEmptyNameAndATakenIdThenDeleteWithThePasswordAndOpen() {
        val app = startStudio().signUp("cy@example.com", "Cy", "secret-1")
        // Without a name the dialog keeps the entries and sends nothing.
        app.newProject("", "app.shop").type("Project Name", "Shop").click("Create Project").created("app.shop")
        app.newProject("Blog", "app.blog").created("app.blog")
        // App.Shop is refused because app.shop exists, so IDs compare without case.
        app.newProject("Other", "App.Shop").waitFor("This AppID: (App.Shop) is already in use").closeSheet()
        assertEquals(listOf("app.shop", "app.blog"), projectIds())

        app.closeSheet().longClick("Blog").type("Enter your password", "wrong").click("Remove Project")
        app.waitFor("Incorrect entered password").retype("secret-1").click("Remove Project")
        // The removal may be saved after the click, so the test settles, at most 40 times, while
        // more than one ID is stored.
        repeat(40) { if (projectIds().size > 1) app.settle(1) }
        assertEquals(listOf("app.shop"), projectIds())
        assertFalse(startStudio().waitFor("Shop").shows("Blog"))
        startStudio().openDrawer().click("New Project").type("Project Name", "Notes").type("Project ID (e.g. app.applin)", "app.notes").click("Create Project").until("app.notes") { "app.notes" in projectIds() }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun aProjectMadeOnALargeScreenShowsOnTheHomeAtOnceAndOpens() {
        val app = startStudio().signUp("di@example.com", "Di", "secret-1")
        app.openDrawer().click("New Project").type("Project Name", "Lantern Hub").type("Project ID (e.g. app.applin)", "hub.lantern")
        app.click("Create Project").waitGone("Drag handle").click("Lantern Hub")
        assertEquals(listOf("Studio.Manage", "hub.lantern"), listOf(AppState.routePage, AppState.app))
    }

    @Test
    fun aTapOpensTheProjectInTheManager() {
        // Stores one project with chats 7, so the tap can be checked for copying its ID, name and
        // chat count into AppState.
        prefs().edit().putString("projects", """[{"id":"app.one","ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"}},"chats":7}]""").commit()
        val app = startStudio().click("First App")
        assertEquals("Studio.Manage", AppState.routePage)
        assertEquals("app.one", AppState.app)
        assertEquals("First App", AppState.projectName)
        assertEquals(7, AppState.projectChats)
        // Back leaves the manager for the home, and back there closes the studio.
        app.activity.onBackPressed()
        app.settle()
        assertEquals("Studio", AppState.routePage)
        app.activity.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }
}
