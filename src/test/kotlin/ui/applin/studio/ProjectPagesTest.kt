package ui.applin.studio

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class ProjectPagesTest {
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        storeProject()
    }

    @Test
    fun pagesNavAndSettingsEditedInTheManagerAreThereWhenTheProjectOpensAgain() {
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.click("Pages").click("Add a new page").click("Form Page").waitFor("Page 2 (2)")
        app.click("Pages").click("Add a new page").click("MarkDown Page").waitFor("Page 3 (3)")

        app.longClick("Page 2 (2)").click("Page Name").type("Page Name", "Contact").click("Save Changes")
        app.waitFor("Page 2 (Contact)")
        app.click("Page 2 (Contact)").click("Title").type("Text", "Write to us")
        app.click("Page 3 (3)").click("Json").click("bi-markdown").type("0", "# Hello")
        app.longClick("Page 2 (Contact)").click("Add Float Button")
        app.longClick("Page 0 (Home)").click("Add Nav Button")
        app.click("Project Management").click("Project Details").type("First App", "Renamed App").click("Save Changes")
        app.waitFor("Renamed App")
        // The menu bar scrolls to its last menus, out of view on the right.
        app.host.nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(2000f, 0f)
        app.settle()
        app.click("Project Settings").click("Payment Keys").type("PaymentKey Cafebazaar", "cafe-key").click("Save Changes")

        startStudio().click("Renamed App").waitFor("Page 2 (Contact)").waitFor("Page 3 (3)")
        assertEquals("app.one", AppState.app)
        assertEquals(listOf("Main", "Text", "Form", "MarkDown"), UI.appPages.map { it.type })
        assertEquals("Write to us", UI.appPages[2].titleText)
        assertEquals(1, UI.appPages[2].floatButtons.size)
        assertEquals("# Hello", UI.appPages[3].markDownText)
        assertEquals(1, UI.appNav.items.size)
        assertEquals("Renamed App", UI.appSettings.appName)
        assertEquals("cafe-key", UI.appSettings.paymentKeyCafeBazaar)
    }

    @Test
    fun anAddedNavButtonAndFloatButtonShowWhenTheProjectRunsAndRunTheirCommands() {
        val app = startStudio().click("First App").waitFor("Page 0 (Home)")
        app.longClick("Page 0 (Home)").click("Add Float Button")
        app.longClick("Page 0 (Home)").click("Add Nav Button")
        app.click("Page 0 (Home)").click("Nav").choose("No", "Yes")
        // No studio screen opens a new button's editor (EditorAppNavItem and EditorFloatButton have no caller): its commands are given here.
        UI.appPages[0].floatButtons[0].onClick = mutableListOf(Command("toast", mutableListOf("Float pressed")))
        UI.appNav.items[0].onClick = listOf(Command("page", mutableListOf("1")))

        app.click("Welcome home")
        assertEquals(listOf("Compose", 0), listOf(AppState.routePage, AppState.page))
        app.click("bi-plus-lg").waitFor("Float pressed").closeSheet()
        app.click("Page").waitFor("About us")
        assertEquals(1, AppState.page)
    }

    @Test
    fun theMainPageAndThePageOnEditStayUntilAnotherTakesTheirPlace() {
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.longClick("Page 0 (Home)").click("Delete Page").click("Yes")
        app.waitFor("The start page cannot be deleted. If you want to remove it, change the start page.").closeSheet()

        app.click("Page 1 (About)").longClick("Page 1 (About)").click("Delete Page").click("Yes")
        app.waitFor("The current page cannot be deleted. If you want to delete it, please change the page.").closeSheet()

        app.click("Page 0 (Home)").longClick("Page 1 (About)").click("Delete Page").click("Yes").waitGone("Page 1 (About)")
        assertEquals(listOf("Home"), UI.appPages.map { it.name })
        assertEquals(0, UI.appSettings.mainPage)
    }

    @Test
    fun aWizardPageBreaksInInnerPagesAndKeepsItsLastOne() {
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.click("Pages").click("Add a new page").click("Wizard Page").waitFor("Page 2 (2)")
        app.longClick("Page 2 (2)").click("Delete Current Page").waitFor("Cannot remove first/second page.").closeSheet()
        app.longClick("Page 2 (2)").click("Break Page")
        assertEquals(2, UI.appPages[2].pages.size)
        app.longClick("Page 2 (2)").click("Delete Current Page")
        assertEquals(1, UI.appPages[2].pages.size)
    }

    @Test
    fun aPageLockedByAThemeShowsTheLockInsteadOfItsJson() {
        prefs().edit().putString("projects", prefs().getString("projects", "")!!.replace("\"Name\":\"About\"", "\"Name\":\"About\",\"Theme.Lock\":true")).commit()
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.longClick("Page 1 (About)").click("Edit Page (JSON Editor)").waitFor("Locked by Theme")
        assertTrue(app.shows("bi-shield-lock"))
    }
}
