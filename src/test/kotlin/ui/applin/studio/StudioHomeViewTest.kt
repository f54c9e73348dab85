/*
 * Exercises the older activity-based homes, ui.applin.Project and ui.applin.studio.Project,
 * started directly rather than through the studio's Starter. AppState.mode and AppState.deeplink
 * are static and the tests set them, so before each test the server is set, a controller is built
 * so AppState can load the keys, and both values are reset. The tests cover the project list in
 * mode 0 and its fetch of tickets and updates. They also cover the empty state and the UI card in
 * mode 1, and how a view link becomes the studio deeplink a/<id> that starts ui.applin.Starter.
 */
package ui.applin.studio

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.applin.AppController
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.R
import ui.applin.core.AppState
import ui.applin.core.key

/** The old studio homes (ui.applin.Project, studio.Project), as the host starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioHomeViewTest {
    /**
     * Two projects with 100 chats each, stored under "projects" before a start.
     */
    private val projects = """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"}}},""" +
        """{"id":"app.two","chats":100,"ui":{"AppSettings":{"AppID":"app.two","AppName":"Second App"}}}]"""

    @Before
    fun reset() {
        System.setProperty("applin.server", server.start(0))
        // AppState reads the app's keys when first used, through a controller.
        AppController(Robolectric.buildActivity(Project::class.java).get())
        // Mode 0 is the studio. A test that needs run mode sets it after this.
        AppState.mode = 0
        AppState.deeplink = ""
    }

    @Test
    fun studioHomeListsProjectsAndSyncsWithTheServer() {
        AppDriver.keys("projects" to projects)
        val app = AppDriver.start(Project::class.java)
        app.waitFor("First App").waitFor("Second App")
        assertTrue(app.shows("Applin Studio"))
        // In the studio the card that opens the app's own UI stays hidden, and so does the empty state.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.uiMode).visibility)
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.empty).visibility)
        // The home fetched the studio's tickets and published versions into their keys.
        repeat(40) { if (key("updates").isEmpty() || key("ticket").isEmpty()) { app.settle(1); Thread.sleep(50) } }
        assertEquals("[]", key("ticket"))
        assertEquals("[]", key("updates"))
    }

    @Test
    fun outsideTheStudioWithoutProjectsTheEmptyStateAndUiCardShow() {
        AppState.mode = 1 // an app is being run (as after opening a published one)
        val app = AppDriver.start(Project::class.java)
        app.waitFor("No projects")
        // In run mode the home offers to open the app's own UI, and its card is visible.
        assertTrue(app.shows("Open in Applin View"))
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.uiMode).visibility)
    }

    @Test
    fun viewLinkOpensThePublishedAppInTheStudio() {
        AppDriver.keys("projects" to projects)
        // The view link names the app app.shop as its last path segment.
        val app = AppDriver.start(Project::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("view://open/app.shop")))
        app.waitFor("First App")
        // The app's id is handed to the studio's link a/<id>, which opens it.
        val next = shadowOf(app.activity).nextStartedActivity
        assertEquals("ui.applin.Starter", next.component?.className)
        // The deeplink's path is exactly the segment a followed by the app id.
        assertEquals(listOf("a", "app.shop"), Uri.parse(AppState.deeplink).pathSegments)
    }

    @Test
    fun theOlderHomeWithNoUpdateToOfferListsFollowsItsLinkAndAdds() {
        AppDriver.keys("projects" to projects, "updates" to "[]")
        // The same flow on studio.Project, with "updates" preset to "[]" so there is no update to
        // offer.
        val app = AppDriver.start(ui.applin.studio.Project::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("view://open/app.cafe")))
        app.waitFor("First App").waitFor("Second App")
        assertEquals("ui.applin.Starter", shadowOf(app.activity).nextStartedActivity.component?.className)
        assertEquals(listOf("a", "app.cafe"), Uri.parse(AppState.deeplink).pathSegments)
        // In this home, New Project starts the Starter too, rather than opening a sheet.
        app.click("New Project")
        assertEquals("ui.applin.Starter", shadowOf(app.activity).nextStartedActivity.component?.className)
    }
}
