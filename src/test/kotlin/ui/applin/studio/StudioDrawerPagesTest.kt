/*
 * Runs the studio's drawer pages end to end against the test server. Orders and tickets seeded on
 * the server show in their pages, and a new ticket is sent. An ad is sent and then found in the
 * server's own ad list. The terms, learn and info entries open, and the language dialog relabels
 * the drawer. Each test starts the studio fresh through the shared steps, and the locale is reset
 * to English after every test.
 */
package ui.applin.studio

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppState
import ui.applin.core.Post

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioDrawerPagesTest {
    @Before
    fun server() {
        // The value start(0) returns is set as applin.server before any screen starts.
        System.setProperty("applin.server", server.start(0))
    }

    /** The language picked here stays with the process: the screens of the next tests start in English. */
    @After
    fun english() {
        AppState.locale = "en"
    }

    /**
     * Seeds an item of [type] with JSON [data] for [email], published at once, straight on the
     * server, so a page can list it without its own form having made it. runBlocking holds the
     * test until the post has finished.
     */
    private fun item(email: String, type: String, data: String) = runBlocking {
        Post("item-new", mapOf("app" to "ui.applin", "email" to email, "type" to type, "data" to data, "stat" to "published"))
    }

    @Test
    fun ordersAndTicketsFromTheServerAndANewTicket() {
        val app = startStudio().signUp("dee@example.com", "Dee", "secret-1")
        item("dee@example.com", "Order", """{"Name":"Wallet Charge","Price":"500"}""")
        item("dee@example.com", "Ticket", """{"Title":"Build fails","Text":"Since today","Reply":"Fixed now"}""")

        // The Order's Price "500" shows as "$500". The back arrow returns to the home so that the
        // drawer can open again.
        app.openDrawer().click("Orders").waitFor("Wallet Charge").waitFor("$500").click("bi-arrow-left")
        app.openDrawer().click("Tickets").waitFor("Build fails").waitFor("Fixed now")
        // The sent ticket's text must then show in the list, next to the one from the server.
        app.click("bi-plus-lg").type("Ticket Title", "Logo").type("Ticket Text", "Which size?").click("Send")
        app.waitFor("Your ticket was successfully sent.").waitFor("Which size?")
    }

    @Test
    fun anAdIsSentAndListedAndTermsLearnAndInfoOpen() {
        val app = startStudio().signUp("eve@example.com", "Eve", "secret-1")
        app.openDrawer().click("My Ads").click("bi-plus-lg").type("Ad Text", "Fresh bread").type("Ad Link", "https://bread.example")
        app.type("Price by Show", "2").type("Maximum Show", "100").click("Send Ads").waitFor("Your ad was successfully sent.")
        // Asking the server directly proves the ad reached it, not just the screen.
        assertTrue(reply("ad-list", mapOf("email" to "eve@example.com")).contains("Fresh bread"))

        // The success sheet is closed first. The terms page is matched by the first line of the
        // terms text itself, so a change in wording keeps the test valid.
        app.closeSheet().click("bi-arrow-left").openDrawer().click("Terms & Privacy").waitFor(ui.applin.core.ApplinTerms.termContent!!.lines().first())
        app.click("bi-arrow-left").openDrawer().click("Applin Learn")
        // Learn opens no studio screen but starts an activity with the learn link as its data,
        // which Robolectric records.
        assertEquals("https://applin.example/learn", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        app.openDrawer().click("Applin Info").click("Check for updates").waitFor("Up to date.")
    }

    @Test
    fun theLanguageDialogSwitchesTheLabels() {
        // Picking Deutsch must relabel the drawer's own entries, checked on the next opening.
        val app = startStudio().openDrawer().click("Languages").click("Deutsch")
        app.openDrawer().waitFor("Sprachen").waitFor("Neues Projekt")
    }
}
