/*
 * Adds a listing query in the view-based query editor and checks that it is saved in the stored
 * project and listed when the editor starts again. The project is chosen on the home first, and
 * OQLEditor is then started on its own. The field and operator are set through their spinners in
 * the add sheet. A page name that is not in the project is refused, and the page is then picked
 * from a list of the project's pages.
 */
package ui.applin.studio

import android.app.AlertDialog
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.R
import ui.applin.core.key

/** The listing query manager (studio/OQLEditor.kt): a query is added for a page picked by name, with the field and operator picked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QueryEditorViewTest {
    @Test
    fun queryForAnExistingPageIsSavedAndListed() {
        AppDriver.keys("projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},""" +
            """"AppPages":[{"@Type":"Main","Name":"home"},{"@Type":"Listing","Name":"news"}]}}]""")
        // The home's click makes app.one the open project, so the editor reads its pages.
        AppDriver.start(Project::class.java).click("First App")

        val oql = AppDriver.start(OQLEditor::class.java).waitFor("No queries")
        oql.click("Add Query").type("Value", "red")
        // The field and the operator are picked in their lists.
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<Spinner>(R.id.field)!!.setSelection(1)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<Spinner>(R.id.opt)!!.setSelection(2)
        // Settling lets the spinners' selection listeners run before saving.
        oql.settle()
        // Saving is refused until the name is one of the project's pages.
        oql.type("Page Name", "nowhere").click("Add Query")
        // "nowhere" is not one of the project's page names, so nothing is saved.
        assertEquals("Cannot find page.", ShadowToast.getTextOfLatestToast())

        // The page is picked from the project's pages.
        oql.click("nowhere")
        // Clicking the typed name opens the picker of the project's pages. Item 1 is news, the
        // page at index 1.
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        shadowOf(picker).clickOnItem(1)
        oql.waitFor("news").click("Add Query")

        val queries = JSONArray(key("projects")).getJSONObject(0).getJSONObject("ui").getJSONArray("AppQueries")
        // A query is saved as page, field, operator and value joined by "::". Spinner positions 1
        // and 2 gave Title and ~.
        assertEquals("news::Title::~::red", queries.getString(0))
        // After saving, the editor started itself again. The new instance lists the query as
        // "Title ~ red" under its page.
        val next = shadowOf(oql.activity).nextStartedActivity
        AppDriver.start(OQLEditor::class.java, next).waitFor("news").waitFor("Title ~ red")
    }
}
