/*
 * Drives the studio's project manager on a wide screen against a project stored before each test,
 * then checks the edits in the decoded UI, in AppState or in the saved projects preference. Each
 * test opens First App, whose pages start as Home (Main, index 0, the main page) and About (Text,
 * index 1). Opening the studio again reloads the stored project, so checks after a second
 * startStudio show what was saved.
 */
package ui.applin.studio

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppState
import ui.applin.core.UI

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class ProjectPagesTest {
    /**
     * Every test starts from the same stored First App, with the server's address already set.
     */
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        storeProject()
    }

    @Test
    fun pagesNavAndSettingsEditedInTheManagerAreThereWhenTheProjectOpensAgain() {
        // New pages are labelled by their index until they are named, so the Form page shows as
        // Page 2 (2).
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.click("Pages").click("Add a new page").click("Form Page").waitFor("Page 2 (2)")
        app.click("Pages").click("Add a new page").click("MarkDown Page").waitFor("Page 3 (3)")

        app.longClick("Page 2 (2)").click("Page Name").type("Page Name", "Contact").click("Save Changes")
        app.waitFor("Page 2 (Contact)")
        app.click("Page 2 (Contact)").click("Title").type("Text", "Write to us")
        // On a MarkDown page, the Json tab's bi-markdown opens the markdown editor, whose field
        // the driver reaches by 0.
        app.click("Page 3 (3)").click("Json").click("bi-markdown").type("0", "# Hello")
        app.click("Pages").click("Add a new page").click("Profile Page").waitFor("Page 4 (4)")
        // A Profile page's tabs scroll to Json, out of view on the right.
        app.click("Page 4 (4)").host.nodes().last { SemanticsProperties.HorizontalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(2000f, 0f)
        app.settle()
        app.click("Json").click("bi-markdown").type("0", "# Me")
        app.longClick("Page 2 (Contact)").click("Add Float Button")
        app.longClick("Page 0 (Home)").click("Add Nav Button")
        // Renaming changes only AppName; the ID stays app.one, as the check after reopening shows.
        app.click("Project Management").click("Project Details").type("First App", "Renamed App").click("Save Changes")
        app.waitFor("Renamed App")
        // The menu bar scrolls to its last menus, out of view on the right.
        app.host.nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(2000f, 0f)
        app.settle()
        app.click("Project Settings").click("Payment Keys").type("PaymentKey Cafebazaar", "cafe-key").click("Save Changes")

        // Reopened, the Profile page's markdown edit counts as one element, while the MarkDown
        // page keeps its text in markDownText.
        startStudio().click("Renamed App").waitFor("Page 2 (Contact)").waitFor("Page 3 (3)")
        assertEquals("app.one", AppState.app)
        assertEquals(listOf("Main", "Text", "Form", "MarkDown", "Profile"), UI.appPages.map { it.type })
        assertEquals(1, UI.appPages[4].elements.size)
        assertEquals("Write to us", UI.appPages[2].titleText)
        assertEquals(1, UI.appPages[2].floatButtons.size)
        assertEquals("# Hello", UI.appPages[3].markDownText)
        assertEquals(1, UI.appNav.items.size)
        assertEquals("Renamed App", UI.appSettings.appName)
        assertEquals("cafe-key", UI.appSettings.paymentKeyCafeBazaar)
    }

    @Test
    fun addedNavButtonsAndFloatButtonsAreEditedFromThePageMenuAndRunTheirCommands() {
        val app = startStudio().click("First App").waitFor("Page 0 (Home)")
        // The editors number the added buttons from 0, so Edit Float Button 1 and Nav Item 1 are
        // the second of each.
        repeat(2) { app.longClick("Page 0 (Home)").click("Add Float Button") }
        repeat(2) { app.longClick("Page 0 (Home)").click("Add Nav Button") }
        app.click("Page 0 (Home)").click("Nav").choose("No", "Yes")
        // The second float button's logo and OnClick (a toast), in its editor from the page's menu.
        // A field is found by the text it holds.
        app.longClick("Page 0 (Home)").click("Edit Float Button 1").host.type("bi bi-plus-lg:static-white", "bi bi-star:warning")
        app.clickLabel("OnClick").click("Add Command").reach("toast").click("toast").type("Message", "Float pressed").click("Save Changes")
        // One save closes the OnClick list, so Add Command goes, and the next closes the button
        // editor. Each waitGone makes sure a sheet has closed before the next click.
        app.click("Save Changes").waitGone("Add Command").click("Save Changes").waitGone("Float Button Editor")
        // The second nav item's text, logo and OnClick (a page move).
        app.longClick("Page 0 (Home)").click("Nav Item 1 (Page)").host.type("bi bi-app", "bi bi-info-circle:primary")
        app.type("Page", "About").expandSheet().clickLabel("OnClick").click("Add Command").click("page").type("Page Number", "1").click("Save Changes")
        app.click("Save Changes").waitGone("Add Command").click("Save Changes").waitGone("Nav Item")
        // Only the second of each was edited, so the first keeps its default logo and the default
        // text Page.
        assertEquals(listOf("bi bi-plus-lg:static-white", "bi bi-star:warning"), UI.appPages[0].floatButtons.map { it.logo })
        assertEquals(listOf("Page", "About"), UI.appNav.items.map { it.text })
        // The new logos are also in the stored JSON, so the edits were saved and not only held in
        // UI.
        assertTrue(listOf("bi bi-star:warning", "bi bi-info-circle:primary").all { it in prefs().getString("projects", "")!! })

        // Welcome home runs the project, which moves the route to Compose on page 0.
        app.click("Welcome home")
        assertEquals(listOf("Compose", 0), listOf(AppState.routePage, AppState.page))
        // Both float buttons and both nav items show, the edited ones with their logo and text.
        app.waitFor("bi-plus-lg").waitFor("Page").waitFor("bi-app").waitFor("About")
        app.click("bi-star").waitFor("Float pressed").closeSheet()
        app.click("bi-info-circle").waitFor("About us")
        assertEquals(1, AppState.page)
    }

    @Test
    fun theMainPageAndThePageOnEditStayUntilAnotherTakesTheirPlace() {
        // The main page and the page open in the editor both refuse deletion. Once Home is on
        // edit, About can go, and the main page index stays 0.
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
    fun aPageDuplicatedBeforeTheMainPageLeavesTheSameMainPage() {
        // About becomes main at index 1. The copy of Home goes in after Home, at index 1, so About
        // moves to index 2 and mainPage follows it.
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.longClick("Page 1 (About)").click("Set as Main Page")
        app.longClick("Page 0 (Home)").click("Duplicate Page").waitFor("Page 2 (About)")
        assertEquals(listOf("Home", "Home", "About"), UI.appPages.map { it.name })
        assertEquals(2, UI.appSettings.mainPage)
    }

    @Test
    fun aMarkdownPageOpenedAgainKeepsItsMarkersWhenTypedInto() {
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.click("Pages").click("Add a new page").click("MarkDown Page").waitFor("Page 2 (2)")
        app.click("Page 2 (2)").click("Json").click("bi-markdown").type("0", "**bold** *italic* `code` [link](https://x.y)")

        // Opened again, two words typed go in at the cursor, before the saved markup.
        val again = startStudio().click("First App").click("Page 2 (2)").click("Json").click("bi-markdown")
        listOf("Hi ", "there ").forEach {
            again.host.fields()[0].config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString(it))
            again.settle()
        }
        // The markers are kept as they were saved, with only the two words in front.
        assertEquals("Hi there **bold** *italic* `code` [link](https://x.y)", UI.appPages[2].markDownText)
    }

    @Test
    fun aWizardPageBreaksInInnerPagesAndKeepsItsLastOne() {
        // A new Wizard page refuses Delete Current Page. Break Page gives it two inner pages, and
        // Delete Current Page then takes it back to one.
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
        // Marks About as Theme.Lock by text replacement in the stored JSON before the studio reads
        // it. commit writes the change at once.
        prefs().edit().putString("projects", prefs().getString("projects", "")!!.replace("\"Name\":\"About\"", "\"Name\":\"About\",\"Theme.Lock\":true")).commit()
        val app = startStudio().click("First App").waitFor("Page 1 (About)")
        app.longClick("Page 1 (About)").click("Edit Page (JSON Editor)").waitFor("Locked by Theme")
        assertTrue(app.shows("bi-shield-lock"))
    }
}
