/*
 * Checks a listing page of app.one that is fed from the local server. Items are posted to the
 * server over HTTP, the page's config is decoded into the shared UI, and the page is started
 * through AppDriver. One test presses an item whose OnClick holds a page command and checks which
 * activity opens. The other leaves the server empty and checks that the page falls back first to
 * its own Items, then to its empty text. Every test changes AppState, so @After restores the
 * studio's mode, app and page.
 */
package ui.applin.ui

import android.view.View
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import ui.applin.AppController
import ui.applin.AppDriver
import ui.applin.R
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.UiConfig
import ui.applin.core.myJson
import ui.applin.ui.page.Blank
import ui.applin.ui.page.Listing

/** A listing page of an app on the old runtime (ui/page/Listing.kt and the renderers of ui/listing) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListingViewTest {
    @After
    fun studio() {
        AppState.mode = 0
        AppState.app = "ui.applin"
        AppState.page = 0
    }

    private fun itemNew(base: String, data: String) {
        val body = FormBody.Builder().add("app", "app.one").add("email", "ann@app.one").add("type", "Item")
            .add("data", data).add("stat", "published").build()
        OkHttpClient().newCall(Request.Builder().url(base + "item-new").post(body).build()).execute().close()
    }

    @Test
    fun theItemsOfTheServerShowAndAPressRunsItsCommand() {
        val base = server.start(0)
        System.setProperty("applin.server", base)
        itemNew(base, """{"Title":"Blue shirt","Text":"Cotton, size M","OnClick":[{"name":"page","args":["1"]}]}""")
        itemNew(base, """{"Title":"Red hat","Text":"Wool"}""")
        // Ann, a user of the app app.one, on its listing page of items (AppState reads the store through the controller).
        AppController(Robolectric.buildActivity(Listing::class.java).get())
        AppState.mode = 1
        AppState.app = "app.one"
        AppState.page = 0
        // Page 0 lists items of type Item. Page 1 is a Blank, which the first item's command
        // reaches through its argument "1".
        UI = myJson.decodeFromString(UiConfig.serializer(), """{"AppSettings":{"AppID":"app.one"},"AppPages":[""" +
            """{"@Type":"Listing","Name":"Shop","Listing.Type":"Item","Title.Text":"Shop"},{"@Type":"Blank"}]}""")

        val listing = AppDriver.start(Listing::class.java).waitFor("Blue shirt").waitFor("Cotton, size M").waitFor("Red hat")
        listing.click("Blue shirt")
        assertEquals(Blank::class.java.name, shadowOf(listing.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutItemsOnTheServerThePageShowsItsOwnElseItsEmptyState() {
        System.setProperty("applin.server", server.start(0))
        AppController(Robolectric.buildActivity(Listing::class.java).get())
        AppState.mode = 1
        AppState.app = "app.one"
        // Page 0 carries its own Items and page 1 only an Empty.Text. With nothing on the server,
        // each start shows its page's fallback.
        UI = myJson.decodeFromString(UiConfig.serializer(), """{"AppSettings":{"AppID":"app.one"},"AppPages":[""" +
            """{"@Type":"Listing","Listing.Type":"Item","Items":[{"Title":"Sample item"}]},""" +
            """{"@Type":"Listing","Listing.Type":"Item","Empty.Text":"Nothing here yet"}]}""")

        AppState.page = 0
        AppDriver.start(Listing::class.java).waitFor("Sample item")

        AppState.page = 1
        val empty = AppDriver.start(Listing::class.java).waitFor("Nothing here yet")
        // The empty view may switch only after the server's reply, so this polls up to 40 rounds
        // of 50 ms before asserting.
        repeat(40) { if (empty.activity.findViewById<View>(R.id.empty).visibility != View.VISIBLE) { empty.settle(1); Thread.sleep(50) } }
        assertEquals(View.VISIBLE, empty.activity.findViewById<View>(R.id.empty).visibility)
        assertEquals(View.GONE, empty.activity.findViewById<View>(R.id.notEmpty).visibility)
    }
}
