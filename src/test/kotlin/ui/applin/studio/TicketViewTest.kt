/*
 * Drives the activity-based "My Tickets" screen. An empty form is refused with a toast, and a
 * filled one is posted. The user's tickets are then fetched into key "ticket", and three seconds
 * later the screen restarts itself and lists the new ticket. Toasts are read through ShadowToast,
 * and the restart is caught as the next started activity.
 */
package ui.applin.studio

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.applin.AppDriver
import ui.applin.core.key

/** The studio's "My Tickets" screen (studio/Ticket.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TicketViewTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
    }

    @Test
    fun ticketSentFromTheSheetReachesTheServerAndTheList() {
        val app = AppDriver.start(Ticket::class.java)
        // New Ticket opens the sheet holding the form.
        app.click("New Ticket")
        // An empty form is refused.
        app.click("Send")
        assertEquals("Please fill out the form.", ShadowToast.getTextOfLatestToast())

        app.type("Title", "Cannot publish").type("Text", "The release button does nothing.").click("Send")
        // The send is asynchronous, so this polls up to 40 rounds of one frame and 50 ms for the
        // success toast.
        repeat(40) { if (ShadowToast.getTextOfLatestToast() != "Your ticket was successfully sent.") { app.settle(1); Thread.sleep(50) } }
        assertEquals("Your ticket was successfully sent.", ShadowToast.getTextOfLatestToast())

        // The screen asked the server for the user's tickets again (key "ticket").
        repeat(40) { if ("Cannot publish" !in key("ticket")) { app.settle(1); Thread.sleep(50) } }
        // After three seconds the screen opens anew, with the ticket list as the server has it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(app.activity).nextStartedActivity
        assertEquals(Ticket::class.java.name, next.component?.className)
        // The restart's own intent is started, and the new ticket's title and text must show in
        // its list.
        AppDriver.start(Ticket::class.java, next).waitFor("Cannot publish").waitFor("The release button does nothing.")
    }
}
