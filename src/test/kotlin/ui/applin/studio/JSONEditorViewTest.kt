/*
 * Drives the page JSON editor on a simulated phone screen. Stored keys choose the project, the
 * page index and the page's JSON text, and the test then edits that text. Both Run and the Save
 * offered on going back refuse text that is not a JSON object, each with a toast. Valid text
 * replaces only the chosen page in the stored projects list, sets AppState.page and starts the
 * Listing page activity.
 */
package ui.applin.studio

import androidx.activity.ComponentActivity
import io.github.rosemoe.sora.widget.CodeEditor
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.applin.AppDriver
import ui.applin.R
import ui.applin.core.AppState
import ui.applin.core.key

/** The page JSON editor (studio/JSONEditor.kt): a page edited as JSON is saved into the project and run. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JSONEditorViewTest {
    @Test
    fun editedPageIsSavedIntoTheProjectAndRun() {
        // json:page "1" points at news, the second page, so only that entry of AppPages is
        // replaced and page 0 keeps its name.
        AppDriver.keys(
            "projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},""" +
                """"AppPages":[{"@Type":"Main","Name":"home"},{"@Type":"Listing","Name":"news"}]}}]""",
            "pro:idn" to "0", "json:page" to "1", "json:name" to "news", "json:data" to """{"@Type":"Listing","Name":"news"}"""
        )
        val app = AppDriver.start(JSONEditor::class.java).waitFor("news")
        val editor = app.activity.findViewById<CodeEditor>(R.id.json)
        // The editor shows the page pretty-printed, which is why a space follows the colon.
        assertTrue(editor.text.toString().contains("\"Name\": \"news\""))

        // Text that is no JSON object is refused.
        editor.setText("{")
        app.click("Run")
        assertEquals("Please check your JSON code.", ShadowToast.getTextOfLatestToast())
        // Saving it on the way back is refused too, and the page stays open with the edits.
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.click("Save")
        // Two toasts, one from Run and one from Save, show that both refused the broken text.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(app.activity.isFinishing)

        editor.setText("""{"@Type":"Listing","Name":"latest"}""")
        app.click("Run")
        val pages = JSONArray(key("projects")).getJSONObject(0).getJSONObject("ui").getJSONArray("AppPages")
        assertEquals("latest", pages.getJSONObject(1).getString("Name"))
        assertEquals("home", pages.getJSONObject(0).getString("Name"))
        // The page is then run as the app's users see it.
        assertEquals(1, AppState.page)
        // Robolectric records the started intent instead of launching it; the expected Listing
        // class matches the edited page's @Type.
        assertEquals("ui.applin.ui.page.Listing", shadowOf(app.activity).nextStartedActivity.component?.className)
    }
}
