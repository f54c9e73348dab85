/*
 * Steps shared by the wallet, theme and open-app tests. They talk to the server directly through
 * Post and drive screens through AppDriver. They make accounts and projects on the server, publish
 * a theme through the studio, show a composable on an activity of its own, and wait for a
 * condition or for the requests an action started. studioAgain restores the studio state after a
 * test. until and sent poll one frame and 50 ms per round, so a wait lasts about ten seconds
 * before it fails.
 */
package ui.applin.studio

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import org.robolectric.Robolectric
import ui.applin.AppController
import ui.applin.AppDriver
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.myJson
import ui.applin.core.theme.ApplinStudioTheme

// Steps of the wallet, theme and open-app tests.

/** The app's controller over a bare activity, so AppState can read the app's keys before any screen starts. */
fun controller() = AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())

/** Shows [content] on a screen of its own, a sheet apart from its caller. */
fun sheet(content: @Composable () -> Unit): AppDriver {
    // setup() brings the activity up to resumed, so content can be set and drawn.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    AppController(activity)
    activity.setContent { ApplinStudioTheme { content() } }
    return AppDriver(activity).also { it.settle() }
}

/** Settles until [done] holds, up to about ten seconds (a theme's setup pauses a second a step). */
fun AppDriver.until(what: String, done: () -> Boolean): AppDriver {
    // After 200 rounds of a 50 ms sleep, about ten seconds, it fails and lists the texts on
    // screen.
    repeat(200) { if (done()) return this; settle(1); Thread.sleep(50) }
    error("Never came: $what; on screen: ${texts()}")
}

/** Does [action] and waits until the work it started in the app's scope (its requests) has ended. */
fun AppDriver.sent(action: AppDriver.() -> AppDriver): AppDriver {
    // The app scope's child jobs are snapshotted before the action. Only jobs started after that
    // are waited on, so work already running does not hold up the wait.
    val jobs = { ui.applin.core.AppScope.scope.coroutineContext[kotlinx.coroutines.Job]!!.children.toSet() }
    val before = jobs()
    return action().until("the requests answered") { (jobs() - before).none { it.isActive } }
}

/** The server's reply to [link] with [body]. */
fun reply(link: String, body: Map<String, Any?> = mapOf()): String = runBlocking {
    // Post passes its reply to the block, and runBlocking waits, so the answer is set before it is
    // returned. Without a reply the result is "".
    var answer = ""
    Post(link, body) { answer = it }
    answer
}

/** An account and its project on the server, as the studio's sign-up and new-project sheets leave them. */
fun accountWithProject(email: String, id: String) {
    // The account's name is the part of [email] before "@".
    reply("login-create", mapOf("email" to email, "password" to "secret-1", "name" to email.substringBefore("@")))
    reply("create", mapOf("id" to id, "name" to id, "email" to email, "core" to "{}"))
}

/**
 * The designer [email] opens the project app.theme (page "Welcome") in the studio and publishes
 * it as a theme of [price] USD from the project manager's theme builder: its button, then the
 * new-theme sheet. Gives the theme as the shop lists it.
 */
fun publishTheme(email: String, price: String): StudioThemeItem {
    // Storing the e-mail signs the studio in as the designer. The project's version 1.0 and code 3
    // are what the builder later lists as "Shop Theme 1.0 (3)".
    AppDriver.keys(
        "ui.applin:email" to email,
        "projects" to """[{"id":"app.theme","ui":{"AppSettings":{"AppID":"app.theme","AppName":"Shop Theme",
            "AppVersion":"1.0","AppVersion.Code":3},"AppPages":[{"@Type":"Main","Name":"Welcome"}]},"chats":100}]"""
    )
    val builder = startStudio().click("Shop Theme").manager("Theme Builder").clickOnScreen("bi-plus-lg")
    builder.type("Theme Summary", "A theme for shops").type("Theme Price (USD)", price).click("Create a theme")
    builder.waitGone("Create a theme") // the sheet closes once the theme's .app is uploaded
    builder.waitFor("Shop Theme 1.0 (3)").host.scene.close() // listed in the builder; closing ends its polling
    // single requires the server's theme list to hold exactly this one theme.
    return myJson.decodeFromString<List<StudioThemeItem>>(reply("theme-list")).single()
}

/** Puts back the studio's own app and run mode and drops the link, for the tests that follow. */
fun studioAgain() {
    // The studio's own id, its mode 0 and an empty link are the state startStudio also sets.
    AppState.app = "ui.applin"
    AppState.mode = 0
    AppState.deeplink = ""
}
