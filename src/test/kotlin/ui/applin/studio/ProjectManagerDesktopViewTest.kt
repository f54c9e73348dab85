/*
 * Checks the view-based desktop manager on a 1280dp-wide screen for a stored project of three
 * pages, one of them marked Theme.Lock. A click on the project on the home is only recorded by
 * Robolectric as a started intent. That intent is handed to AppDriver.start, so the manager runs
 * with the extras the home gave it. The test then goes through the page list, the JSON editor, Run
 * with valid and broken JSON, and Publish, reading the stored "projects" key to see what Run
 * saved.
 */
package ui.applin.studio

import android.view.View
import io.github.rosemoe.sora.widget.CodeEditor
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.R
import ui.applin.core.key

/** The old studio's desktop project manager (studio/ProjectManagerDesktop.kt), opened from the home on a large screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ProjectManagerDesktopViewTest {
    @Test
    fun theDesktopManagerEditsAPagesJsonAndOpensItsParts() {
        AppDriver.keys("projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},""" +
            """"AppPages":[{"@Type":"Main","Name":"home"},{"@Type":"Blank","Name":"about"},""" +
            """{"@Type":"Blank","Name":"locked","Theme.Lock":true}]}}]""")
        val home = AppDriver.start(Project::class.java).click("First App")
        // Robolectric does not launch the activity; it records the intent, which is checked here
        // and then started by hand.
        val next = shadowOf(home.activity).nextStartedActivity
        assertEquals(ProjectManagerDesktop::class.java.name, next.component?.className)
        val manager = AppDriver.start(ProjectManagerDesktop::class.java, next).waitFor("First App")
        val json = manager.activity.findViewById<CodeEditor>(R.id.json)
        // The first page is open in the editor; a click on another page in the list opens that one.
        assertTrue(json.text.contains("\"home\""))
        assertEquals(View.VISIBLE, json.visibility)
        // List labels are numbered from the page's index, so "1. about" is the second page.
        manager.click("1. about")
        assertEquals(View.VISIBLE, json.visibility)
        assertTrue(json.text.contains("\"about\""))
        // While an unlocked page is open, the no-page panel stays hidden.
        assertEquals(View.GONE, manager.activity.findViewById<View>(R.id.nopage).visibility)
        // A page a theme locks stays behind the no-page panel.
        manager.click("2. locked").waitFor("Locked by Theme")
        // For a locked page the editor is hidden and the panel's lock text shows instead.
        assertEquals(View.GONE, json.visibility)
        // About is selected again so that Run saves over index 1.
        manager.click("1. about")
        // Run saves the edited JSON into the project and runs the page.
        json.setText("""{"@Type":"Blank","Name":"contact"}""")
        manager.click("Run")
        // Run replaced the page at index 1 (about became contact) and did not append a new page.
        assertEquals("contact", JSONArray(key("projects")).getJSONObject(0).getJSONObject("ui").getJSONArray("AppPages")
            .getJSONObject(1).getString("Name"))
        // The started activity is the one for the page's @Type, here Blank.
        assertEquals(ui.applin.ui.page.Blank::class.java.name, shadowOf(manager.activity).nextStartedActivity.component?.className)
        // Broken JSON is not saved.
        json.setText("{")
        manager.click("Run")
        // Text that does not parse is refused with a toast when Run is pressed.
        assertEquals("Please check your JSON code.", ShadowToast.getTextOfLatestToast())
        manager.click("Publish")
        assertEquals(Release::class.java.name, shadowOf(manager.activity).nextStartedActivity.component?.className)
    }
}
