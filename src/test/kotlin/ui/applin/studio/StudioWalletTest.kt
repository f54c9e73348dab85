/*
 * Covers the wallet and what it pays for: a charge through the store's billing, a project's chat
 * quota and its cloud-disk plan. BillingHelper.pay sets the store's result before a charge, and
 * studioChargeWallet adds balance directly when a test needs funds. The project tests sign in an
 * account whose project is also on the server, and open it in the project manager. The studio's
 * own app and mode are restored after each test.
 */
package ui.applin.studio

import billing.BillingHelper
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppState
import ui.applin.core.showPrice
import ui.applin.core.uploadApp

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioWalletTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
        controller()
    }

    @After
    fun studio() = studioAgain()

    /**
     * Opens the wallet page from the drawer, enters [amount] and pays with the store's button. The
     * outcome depends on what BillingHelper was told.
     */
    private fun AppDriver.chargeInCafeBazaar(amount: String) =
        openDrawer().click("Wallet").type("Price", amount).click("CafeBazaar Payment")

    @Test
    fun aStoreChargeLeavesTheBalanceUnpaidAndRaisesItOnceTheStoreSaysPaid() {
        val app = startStudio().signUp("dan@example.com", "Dan", "secret-1")
        // No payment has been registered, so the charge fails and the balance stays "0".
        app.chargeInCafeBazaar("10").waitFor("Your payment was not successful.").closeSheet()
        assertEquals("0", prefs().getString("ui.applin:wallet", ""))

        // Marks "charge_10" as paid, so the next charge of 10 succeeds and the balance becomes
        // "10".
        BillingHelper.pay("charge_10")
        app.chargeInCafeBazaar("10").waitFor("Your Wallet was successfully charged.").closeSheet()
        app.openDrawer().click("Wallet").waitFor(showPrice(10))
        assertEquals("10", prefs().getString("ui.applin:wallet", ""))
    }

    /** The studio's user with the project app.one (also on the server) open in the project manager. */
    private fun openProject(): AppDriver {
        accountWithProject("ann@example.com", "app.one")
        // The manager opens with a single Main page, Welcome.
        return managerOf("""[{"@Type":"Main","Name":"Welcome"}]""")
    }

    @Test
    fun chatQuotaIsRefusedOutOfRangeOrWithTooLittleBalanceAndBoughtWithEnough() {
        val chats = "Chats (1,000 ... 100,000)"
        // The sheet is used once AppState holds the project's 100 chats.
        val sheet = openProject().manager("Chat Charge").until("the chat count") { AppState.projectChats == 100 }

        // 500 is below the 1,000 minimum, so it is refused before any charge.
        sheet.type(chats, "500").click("Charge").waitFor("Chat recharge must be between 1,000 and 100,000 messages.").closeSheet()
        // 1,000 is in range but the wallet is empty, so the chats stay at 100.
        sheet.retype("1000").click("Charge").waitFor("Please charge your digital wallet").closeSheet()
        assertEquals(100, AppState.projectChats)

        runBlocking { studioChargeWallet(5) }
        sheet.click("Charge").waitFor("Your chats successfully charged")
        // 100 chats plus the 1,000 bought give 1100, and the wallet's 5 less the cost of 3 leaves
        // 2.
        assertEquals(1100, AppState.projectChats)
        assertEquals("1100", reply("chat-count", mapOf("app" to "app.one")))
        assertEquals("2", prefs().getString("ui.applin:wallet", "")) // 1,000 chats cost $3
        // Opened anew, the project has the chats bought.
        startStudio().click("First App")
        assertEquals(1100, AppState.projectChats)
    }

    // A tall screen shows the cloud-disk sheet whole.
    @Test
    @Config(qualifiers = "w411dp-h1800dp")
    fun theDiskShowsTheUsedShareFromTheServerAndAPlanIsPaidOnlyWithEnoughBalance() {
        val manager = openProject()
        // 3 × 512 × 1024 bytes is 1.5 MB, which is shown below as "1.50 MB" used.
        val file = File(createTempDirectory().toFile(), "app.one.app").apply { writeBytes(ByteArray(3 * 512 * 1024)) }
        runBlocking { uploadApp(file) {} }

        val sheet = manager.manager("Cloud Disk").waitFor("Storage Plan")
        sheet.click("Pay Now").waitFor("Please charge your digital wallet").closeSheet()
        runBlocking { studioChargeWallet(5) }
        // The plan gives 1024 MB, of which 1.50 MB is used and 1022.50 MB is free. Its price of 5
        // uses the whole balance.
        sheet.click("Pay Now").waitFor("1024 MB").waitFor("1.50 MB").waitFor("1022.50 MB") // 1 GB for $5
        assertFalse(sheet.shows("Pay Now"))
        assertEquals("0", prefs().getString("ui.applin:wallet", ""))
    }
}
