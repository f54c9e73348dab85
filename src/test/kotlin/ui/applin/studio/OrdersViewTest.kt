/*
 * Puts a published Order item for the studio account straight on the test server with OkHttp, then
 * starts the studio home so that it fetches the order. The test polls until the home has stored
 * the wallet key. It then checks that the Orders screen lists the order's name and its price with
 * its currency.
 */
package ui.applin.studio

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.core.key

/** The studio's payment orders (studio/Orders.kt), as the studio's home fetched them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrdersViewTest {
    @Test
    fun paymentsFetchedByTheHomeAreListed() {
        val base = server.start(0)
        System.setProperty("applin.server", base)
        // A wallet charge of the studio account on the server.
        val order = FormBody.Builder().add("app", "ui.applin").add("email", "a@b.c").add("type", "Order").add("stat", "published")
            .add("data", """{"Name":"Wallet Charge","Price":"10","Currency":"USD"}""").build()
        // The order is posted as form fields to item-new; close releases the response.
        OkHttpClient().newCall(Request.Builder().url(base + "item-new").post(order).build()).execute().close()
        AppDriver.keys("ui.applin:email" to "a@b.c")

        val home = AppDriver.start(Project::class.java)
        // Up to 40 rounds of settle plus a 50 ms sleep, about two seconds, for the home's fetch to
        // store a wallet of 10.
        repeat(40) { if (key("ui.applin:wallet") != "10") { home.settle(1); Thread.sleep(50) } }
        AppDriver.start(Orders::class.java).waitFor("Wallet Charge").waitFor("10 USD")
    }
}
