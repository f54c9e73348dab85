/*
 * Edits one page's elements in the studio, then runs the saved project as its app would.
 * storeProject and openProject set up and open the project against a test server. The test adds
 * elements, gives a button a two-command OnClick, and moves, copies and deletes elements, checking
 * UI.appPages[1] after each step. Finally the stored projects JSON is decoded into AppState with
 * mode 1, and the button's commands are seen to show a toast and open page 0.
 */
package ui.applin.studio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppState
import ui.applin.core.Command
import ui.applin.core.UI
import ui.applin.core.myJson

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PageElementsTest {
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        storeProject()
    }

    @Test
    fun aPagesElementsAreAddedGivenARouteMovedDuplicatedAndDeletedThenRun() {
        // Page 1 (About) runs in the studio from its card: its elements are edited in place.
        val app = openProject().click("About us").waitFor("About us")
        assertEquals("Compose", AppState.routePage)

        // A heading and a button, added from the page's add button.
        app.click("Add Element").click("H1").waitFor("Heading")
        app.click("Add Element").reach("Click Me").click("Click Me").waitFor("Click Me")

        // The button's OnClick: two commands in the route editor.
        app.click("Click Me").click("Edit Element").reach("OnClick").clickLabel("OnClick")
        app.click("Add Command").reach("toast").click("toast").type("Message", "Hello from the button").click("Save Changes")
        app.click("Add Command").click("page").type("Page Number", "0").click("Save Changes")
        app.waitFor("toast (Hello from the button)").waitFor("page (0)")
        // The route editor's save, then (once its sheet is gone) the element editor's.
        app.click("Save Changes").waitGone("Add Command").click("Save Changes")

        // The heading below the button; a copy of the text, and the copy removed (the menu's sheet
        // opens half way: its handle opens it whole).
        app.click("Heading").click("Down Element")
        app.click("About us").click("Duplicate Element")
        // After the heading moves below the button, the copy of the paragraph is added at the end
        // rather than next to its original.
        assertEquals(listOf("P", "Button", "H1", "P"), UI.appPages[1].elements.map { it.type })
        app.until("the copy listed") { app.texts().count { it == "About us" } == 2 }
        app.click("About us").expandSheet().click("Delete Element")
        assertEquals(listOf("P", "Button", "H1"), UI.appPages[1].elements.map { it.type })
        assertEquals(
            listOf(Command("toast", mutableListOf("Hello from the button")), Command("page", mutableListOf("0"))),
            UI.appPages[1].elements[1].onClick
        )

        // The saved project, run as its app runs it: the button's commands show the toast and open page 0.
        val saved = myJson.decodeFromString<List<StudioProjectItem>>(prefs().getString("projects", "")!!)[0].ui
        AppState.UI = saved
        // mode 1, an empty page stack and page 1 show the page as the app does, without the
        // studio's Add Element control.
        AppState.mode = 1
        AppState.pages = listOf()
        AppState.page = 1
        app.until("the page as its app shows it") { !app.shows("Add Element") && app.texts().count { it == "About us" } == 1 }
        // filter keeps screen order, so this checks that the heading's move survived the save.
        assertEquals(listOf("About us", "Click Me", "Heading"), app.texts().filter { it in setOf("About us", "Click Me", "Heading") })
        // Welcome home is expected on page 0, which the button's second command opens.
        app.click("Click Me").waitFor("Hello from the button").waitFor("Welcome home")
    }
}
