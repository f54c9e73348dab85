/*
 * Checks the old view-based project menu: each entry must start its own activity or open its own
 * sheet. The home's click is recorded as an intent and then started by hand as ProjectManager.
 * Because Robolectric only records the activities started from the menu, the route stays on the
 * manager throughout. The sheet entries are opened one after another, each dismissed before the
 * next click.
 */
package ui.applin.studio

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.core.AppState

/** The old studio's project menu (studio/ProjectManager.kt), opened from the studio's home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProjectManagerViewTest {
    @Test
    fun theManagerOpensEachOfItsPages() {
        AppDriver.keys("projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},""" +
            """"AppPages":[{"@Type":"Main","Name":"home"}]}}]""")
        val home = AppDriver.start(Project::class.java).click("First App")
        val manager = AppDriver.start(ProjectManager::class.java, shadowOf(home.activity).nextStartedActivity).waitFor("First App")
        // Clicks a label and returns the class name from the next recorded intent. Each call reads
        // the intent started by its own click.
        fun opens(label: String) = manager.click(label).let { shadowOf(manager.activity).nextStartedActivity.component?.className }
        assertEquals(Release::class.java.name, opens("Publish"))
        assertEquals(AdminOrder::class.java.name, opens("Sales Management"))
        assertEquals(Items::class.java.name, opens("Listing Items"))
        assertEquals(OQLEditor::class.java.name, opens("Listing Query Manager"))
        assertEquals(AdminTicket::class.java.name, opens("Admin Tickets"))
        assertEquals(AdminTheme::class.java.name, opens("Theme Builder"))
        assertEquals(Pages::class.java.name, opens("Pages"))
        // The cloud disk is in the studio's project manager.
        assertEquals("ui.applin.Starter", opens("Cloud Disk"))
        // None of the recorded starts ran, so the route is still the manager's.
        assertEquals("Studio.Manage", AppState.routePage)
        // Run starts the app's View run a moment later.
        manager.click("Run")
        // The run starts after a delay, so the main looper's clock is moved forward 200 ms before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(ui.applin.ui.ViewUI::class.java.name, shadowOf(manager.activity).nextStartedActivity.component?.className)

        // Settings, payment keys, logo and chat charge open as sheets.
        for ((label, sheet) in listOf("Project Settings" to "Version Code", "Payment Keys" to "PaymentKey Myket",
            "Project Logo Manager" to "Logo", "Chat Charge" to "1000 chats")) {
            manager.click(label).waitFor(sheet)
            // The sheet is dismissed and the screen settled, so the next click lands on the menu
            // and not on the open sheet.
            ShadowDialog.getLatestDialog().dismiss()
            manager.settle()
        }
    }
}
