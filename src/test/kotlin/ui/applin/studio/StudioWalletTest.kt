package ui.applin.studio

import billing.BillingHelper
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppSettings
import ui.applin.core.AppState
import ui.applin.core.UiConfig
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

    private fun AppDriver.chargeInCafeBazaar(amount: String) =
        openDrawer().click("Wallet").type("Price", amount).click("CafeBazaar Payment")

    @Test
    fun aStoreChargeLeavesTheBalanceUnpaidAndRaisesItOnceTheStoreSaysPaid() {
        val app = startStudio().signUp("dan@example.com", "Dan", "secret-1")
        app.chargeInCafeBazaar("10").waitFor("Your payment was not successful.").closeSheet()
        assertEquals("0", prefs().getString("ui.applin:wallet", ""))

        BillingHelper.pay("charge_10")
        app.chargeInCafeBazaar("10").waitFor("Your Wallet was successfully charged.").closeSheet()
        app.openDrawer().click("Wallet").waitFor(showPrice(10))
        assertEquals("10", prefs().getString("ui.applin:wallet", ""))
    }

    // The chat-charge sheet is opened from the project manager (route Studio.Manage, not in the build yet).
    @Test
    fun chatQuotaIsRefusedOutOfRangeOrWithTooLittleBalanceAndBoughtWithEnough() {
        accountWithProject("eve@example.com", "app.chat")
        AppDriver.keys("ui.applin:email" to "eve@example.com")
        AppState.mode = 0
        AppState.app = "app.chat"
        AppState.UI = UiConfig(AppSettings(appID = "app.chat"))
        AppState.projectChats = 0
        val chats = "Chats (1,000 ... 100,000)"
        val sheet = sheet { StudioChatChargeDialog {} }.until("the chat count") { AppState.projectChats == 100 }

        AppState.toast = ""
        sheet.type(chats, "500").click("Charge")
        assertEquals("Chat recharge must be between 1,000 and 100,000 messages.", AppState.toast)
        sheet.retype("1000").click("Charge").until("a refusal") { AppState.toast == "Please charge your digital wallet" }
        assertEquals(100, AppState.projectChats)

        runBlocking { studioChargeWallet(5) }
        sheet.click("Charge").until("the charge") { AppState.toast == "Your chats successfully charged" }
        assertEquals(1100, AppState.projectChats)
        assertEquals("1100", reply("chat-count", mapOf("app" to "app.chat")))
        assertEquals("2", prefs().getString("ui.applin:wallet", "")) // 1,000 chats cost $3
    }

    // The cloud-disk sheet is opened from the project manager too; a tall screen shows it whole.
    @Test
    @Config(qualifiers = "w411dp-h1800dp")
    fun theDiskShowsTheUsedShareFromTheServerAndAPlanIsPaidOnlyWithEnoughBalance() {
        accountWithProject("gus@example.com", "app.disk")
        AppDriver.keys("ui.applin:email" to "gus@example.com")
        AppState.mode = 0
        AppState.app = "app.disk"
        val file = File(createTempDirectory().toFile(), "app.disk.app").apply { writeBytes(ByteArray(3 * 512 * 1024)) }
        runBlocking { uploadApp(file) {} }

        // (Its first figures race the sheet's first frame in this host: the reply is handled on an IO thread.)
        val sheet = sheet { StudioCloudDiskDialog {} }.waitFor("Storage Plan")
        AppState.toast = ""
        sheet.click("Pay Now").until("a refusal") { AppState.toast == "Please charge your digital wallet" }
        runBlocking { studioChargeWallet(5) }
        sheet.click("Pay Now").waitFor("1024 MB").waitFor("1.50 MB").waitFor("1022.50 MB") // 1 GB for $5
        assertFalse(sheet.shows("Pay Now"))
        assertEquals("0", prefs().getString("ui.applin:wallet", ""))
    }
}
