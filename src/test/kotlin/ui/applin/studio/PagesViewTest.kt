/*
 * Checks the old page list and its add-page sheet, starting from a stored one-page project.
 * Opening the project from the home starts ProjectManager. The Pages screen, started directly,
 * then adds a Splash page. That page is written back to the stored projects and listed with its
 * index once the screen starts again.
 */
package ui.applin.studio

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.core.key

/** The old studio's page list (studio/Pages.kt) and its add-page sheet (StudioPage). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PagesViewTest {
    private val projects = """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},""" +
        """"AppPages":[{"@Type":"Main","Name":"home"}]}}]"""

    @Test
    fun pageAddedThroughTheSheetAppearsInPages() {
        AppDriver.keys("projects" to projects)
        // Opening the project on the studio's home makes it the one the screens edit.
        val home = AppDriver.start(Project::class.java).click("First App")
        assertEquals("ui.applin.studio.ProjectManager", shadowOf(home.activity).nextStartedActivity.component?.className)

        val pages = AppDriver.start(Pages::class.java).waitFor("0. home")
        // The first Create Page opens the sheet; the second confirms the chosen Splash Page.
        pages.click("Create Page").click("Splash Page").click("Create Page")
        val saved = JSONArray(key("projects")).getJSONObject(0).getJSONObject("ui").getJSONArray("AppPages")
        assertEquals(2, saved.length())
        assertEquals("Splash", saved.getJSONObject(1).getString("@Type"))
        // A newly started Pages screen reads the stored list again, so both pages show with their
        // indexes.
        AppDriver.start(Pages::class.java).waitFor("0. home").waitFor("1. Splash")
    }
}
