/*
 * Shared steps for the app tests. publishApp puts an owner account, a project and the .app file on
 * the test server. openApp resets the state and opens the app through its link. signUpInApp walks
 * the in-app sign-up dialog. leaveApp closes every screen recorded by opened.
 */
package ui.applin

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.f
import ui.applin.studio.waitGone

// Steps the tests of a built app share: its owner publishes it on the server stand-in, and its
// user opens it through the studio's app link, as a shared link opens it on a device.

const val OWNER = "owner@shop.test"

/** The shop app of the tests: [pages] and [types] as JSON arrays, the owner's e-mail its support address. */
fun shopUi(pages: String, types: String = "[]") =
    """{"AppSettings":{"AppID":"test.shop","AppName":"Shop","Email":"$OWNER","MainPage":0},"AppTypes":$types,"AppPages":$pages}"""

/**
 * The owner's account and project on the server, with the app's .app file among the project's
 * files: what the app link fetches.
 */
fun publishApp(ui: String, aid: String = "test.shop") {
    // runBlocking finishes both Posts, the account before the project, before the file is
    // uploaded.
    runBlocking {
        Post("login-create", mapOf("email" to OWNER, "password" to "secret-1", "name" to "Owner"))
        Post("create", mapOf("email" to OWNER, "id" to aid, "name" to "Shop", "core" to ui))
    }
    // The server's base URL comes from the applin.server system property, which must end with a
    // slash for this path.
    val url = System.getProperty("applin.server") + "files/$aid/$aid.app"
    OkHttpClient().newCall(Request.Builder().url(url).post(ui.toByteArray().toRequestBody()).build()).execute().close()
}

/** Opens the published app [aid] with its link (https://<link host>/a/<aid>), in English. */
fun openApp(aid: String = "test.shop"): AppDriver {
    // A new global controller is set first, because freshAppState needs it.
    f = AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
    AppDriver.freshAppState()
    AppState.locale = "en"
    AppState.toast = ""
    AppState.singlePage = ""
    AppState.pages = listOf()
    val context = RuntimeEnvironment.getApplication()
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/a/$aid")).setClassName(context, "ui.applin.DeepLinks")
    Robolectric.buildActivity(DeepLinks::class.java, link).setup()
    // The intent that DeepLinks started is read back and used to start Starter, as Android would
    // start it.
    val app = opened(AppDriver.start(Starter::class.java, shadowOf(context).nextStartedActivity))
    // Waits up to about two seconds (40 × 50 ms) for routePage to become "Compose".
    repeat(40) { if (AppState.routePage != "Compose") { app.settle(1); Thread.sleep(50) } }
    return app.also { it.settle() }
}

/** The screens a test opened: their lists keep polling the server until they close. */
private val screens = mutableListOf<AppDriver>()

/** Keeps [screen] to close when the test leaves. */
fun opened(screen: AppDriver): AppDriver = screen.also { screens += it }

/**
 * Closes the test's screens and forgets the app's link, which the studio would otherwise open again
 * when it starts.
 */
fun leaveApp() {
    // Closing each scene stops its polling, and a screen with no Compose content is skipped.
    screens.forEach { ComposeHost.of(it.activity)?.scene?.close() }
    screens.clear()
    AppState.deeplink = ""
}

/** Signs a new user up with the app's login command, run by the button [button]. */
fun AppDriver.signUpInApp(button: String, email: String, name: String): AppDriver {
    click(button).type("Email", email).click("Next")
    type("Name", name).type("New Password", "secret-1")
    click("I have read the terms and accepted it.").click("Create Account")
    // Waits about two seconds for the stored e-mail to match, which shows that the sign-in
    // finished.
    repeat(40) { if (ui.applin.core.getEmail() != email) { settle(1); Thread.sleep(50) } }
    return waitGone("Create Account").also { it.settle(20) } // the dialog closes once signed in
}

/** Clicks [text] on a bottom sheet once the sheet has slid in. */
fun AppDriver.clickInSheet(text: String): AppDriver {
    waitFor(text).settle(10)
    return click(text)
}
