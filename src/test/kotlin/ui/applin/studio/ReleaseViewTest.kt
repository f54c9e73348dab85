/*
 * Checks the view-based release page for a project chosen on the studio's home. The home's click
 * is only recorded as an intent, and Release is then started directly. Publishing sets
 * statusIcon's tint: green for a created app, red for a failed build. The created release is sent
 * to the server and comes back through the "releases" key as a card. The test polls for that key
 * because the round trip runs off the main thread.
 */
package ui.applin.studio

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.R
import ui.applin.core.key

/** The old studio's release page (studio/Release.kt), opened for a project chosen on the studio's home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReleaseViewTest {
    @Test
    fun aCloudAppReleaseIsPublishedAndItsCardShowsItsData() {
        System.setProperty("applin.server", server.start(0))
        AppDriver.keys("ui.applin:email" to "a@b.c", "releases" to "[]",
            "projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App",""" +
                """"AppVersion":"1.2","AppVersion.Code":7},"AppPages":[{"@Type":"Main","Name":"home"}]}}]""")
        val home = AppDriver.start(Project::class.java).click("First App")
        // Only the class the home started is checked. The release page is started on its own next.
        assertEquals("ui.applin.studio.ProjectManager", shadowOf(home.activity).nextStartedActivity.component?.className)

        // The manager fetched the releases (none yet) and opens the page.
        val page = AppDriver.start(Release::class.java).waitFor("No releases")
        page.click("Publish").waitFor("First App").click("Next")
        page.click("Publish").waitFor("Application successfully created!")
        // The icon's filter is compared with one built the same way by tint, for the green
        // resource.
        assertEquals(tint(page, R.color.green), (page.activity as Release).statusIcon.colorFilter)
        // The release went to the server, which lists it back (key releases); the page shows it as
        // a card of this project, in place of "No releases".
        repeat(100) { if (!key("releases").contains("app.one")) { page.settle(1); Thread.sleep(50) } }
        ShadowDialog.getLatestDialog().dismiss()
        // "1.2" and "7" are the AppVersion and AppVersion.Code from the settings.
        page.waitFor("Applin App").waitFor("1.2").waitFor("7").waitFor("Checking\u2026")
        assertEquals(false, page.shows("No releases"))
    }

    @Test
    fun aFreeAppWithoutItsSdkFailsAndItsStatusTurnsRed() {
        System.setProperty("applin.server", server.start(0))
        AppDriver.keys("ui.applin:email" to "a@b.c", "releases" to "[]", "projects" to
            """[{"id":"app.one","ui":{"AppSettings":{"AppID":"app.one","AppName":"First App","AppLogo":"bi bi-app"}}}]""")
        AppDriver.start(Project::class.java).click("First App")
        val page = AppDriver.start(Release::class.java).waitFor("No releases")
        page.click("Publish").waitFor("First App").click("Next").click("Free App")
        // No SDK is in the files: its download is declined, and the build then fails.
        page.click("Publish").click("No").click("Publish").waitFor("Fail to creating application!")
        assertEquals(tint(page, R.color.red), (page.activity as Release).statusIcon.colorFilter)
    }

    /**
     * Builds a tint of the given colour resource in SRC_ATOP mode, the form compared against
     * statusIcon's filter.
     */
    private fun tint(page: AppDriver, color: Int) = PorterDuffColorFilter(page.activity.getColor(color), PorterDuff.Mode.SRC_ATOP)
}
