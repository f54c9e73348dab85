/*
 * Shared steps for the studio tests, built on AppDriver and the Compose semantics tree of the
 * screen it drives. startStudio and followLink build a fresh controller and reset AppState before
 * starting Starter, so every test starts in English with the studio's own id. The other steps find
 * nodes by text, description or action and tap by coordinates. They settle frames before and after
 * each tap so the screen has caught up. Nodes of zero width are laid out off screen and are passed
 * over.
 */
package ui.applin.studio

import ui.applin.DeepLinks
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.content.Intent
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ui.applin.AppController
import ui.applin.AppDriver
import ui.applin.Starter
import ui.applin.core.AppState
import ui.applin.core.f

// Steps the studio tests share: the stored keys, typing, the drawer, and the studio account.

/** The app's key store ("database") before or after a run. */
fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("database", Context.MODE_PRIVATE)

/** Starts the studio (key "sdk-mode" 0) in English, as its user does. */
fun startStudio(): AppDriver {
    // The new controller is assigned to f before the state is reset and Starter starts.
    f = AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
    AppDriver.freshAppState()
    AppState.locale = "en"
    // The toast and deeplink are cleared so that none left over from an earlier test is shown or
    // followed.
    AppState.toast = ""
    AppState.app = "ui.applin" // the studio's own id until a project opens
    AppState.deeplink = ""
    return AppDriver.start(Starter::class.java)
}

/**
 * Follows [link] as Android hands it over: DeepLinks takes it and starts the studio, in English;
 * [fresh] false: in the running app, whose state (the open project) stays.
 */
fun followLink(link: String, fresh: Boolean = true): AppDriver {
    f = AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
    if (fresh) AppDriver.freshAppState()
    AppState.locale = "en"
    val context = RuntimeEnvironment.getApplication()
    // DeepLinks only hands the link on. The Starter intent it started is read back from the
    // application's shadow and started in its place.
    AppDriver.start(DeepLinks::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    return AppDriver.start(Starter::class.java, shadowOf(context).nextStartedActivity)
}

/** Clicks [text] where it is on screen, passing over copies laid out off it (a closed drawer's). */
fun AppDriver.clickOnScreen(text: String): AppDriver {
    // Waiting first makes sure the node exists. Of the nodes with non-zero width, the last in tree
    // order whose text equals [text], or whose description list holds it, is tapped at its centre.
    waitFor(text)
    return tap(host.nodes().last { n ->
        n.boundsInRoot.width > 0 && (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true)
    }.boundsInRoot.center)
}

/** Types into the last text field on screen, whatever it shows. */
fun AppDriver.retype(text: String): AppDriver {
    // Calls the last SetText action in tree order directly, which replaces the field's text rather
    // than adding to it.
    host.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    settle()
    return this
}

/** Opens the drawer with the round menu button left of the studio's title. */
fun AppDriver.openDrawer(): AppDriver {
    waitFor("Applin Studio")
    // Of the visible "Applin Studio" titles, the topmost is taken.
    val title = host.nodes().filter { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Applin Studio" } == true && n.boundsInRoot.width > 0
    }.minBy { it.boundsInRoot.top }
    // The button is tapped 30dp left of the title's left edge, at the title's middle height,
    // converted to pixels by the display density. For example, at density 2.625 that is 78.75 px.
    return tap(Offset(title.boundsInRoot.left - 30 * activity.resources.displayMetrics.density, title.boundsInRoot.center.y))
}

/** Closes the bottom sheet on screen (such as a toast) with a tap above it. */
fun AppDriver.closeSheet(): AppDriver = tap(Offset(5f, 5f))

/** Settles until [text] is off the screen, such as a closing sheet's "Drag handle". */
fun AppDriver.waitGone(text: String): AppDriver {
    // Up to 200 rounds of one frame and 50 ms, about ten seconds, then it fails naming the text.
    repeat(200) { if (!shows(text)) return this; settle(1); Thread.sleep(50) }
    error("Still on screen: $text")
}

/** Scrolls the list holding [text] (the last one on screen while [text] isn't laid out) until it shows. */
fun AppDriver.reach(text: String): AppDriver {
    val height = activity.resources.displayMetrics.heightPixels
    repeat(30) {
        // A node scrolled out of its list's view has empty bounds.
        val node = host.find(text)?.takeIf { it.boundsInRoot.height > 0f }
        // [text] counts as reached once laid out with its centre above 90% of the screen height.
        if (node != null && node.boundsInRoot.center.y < height * 0.9f) return this
        // The last vertically scrollable node is scrolled. A laid-out node is brought to 70% of
        // the height: at y 2000 on a 1000 px screen it scrolls by 1300, to y 700. An unplaced node
        // scrolls by 30% of the height.
        val list = host.nodes().last { SemanticsProperties.VerticalScrollAxisRange in it.config }
        list.config[SemanticsActions.ScrollBy].action!!(0f, node?.let { it.boundsInRoot.center.y - height * 0.7f } ?: (height * 0.3f))
        settle()
    }
    error("Cannot reach: $text")
}

/** Clicks an editor field by its label, above its text field. */
fun AppDriver.clickLabel(text: String): AppDriver {
    // The tap lands 20 px right of and 5 px below the top-left corner of the node found by [text].
    // A missing node fails at !!.
    val bounds = host.find(text)!!.boundsInRoot
    return tap(Offset(bounds.left + 20f, bounds.top + 5f))
}

/** Taps at [at]; the frames before it let a popup that just closed leave the scene's layers. */
fun AppDriver.tap(at: Offset): AppDriver {
    settle(5)
    host.press(at, long = false)
    settle(20)
    return this
}

/** Signs up [email] from the drawer ("Login into your account"): e-mail, then the sign-up form. */
fun AppDriver.signUp(email: String, name: String, password: String): AppDriver {
    // Creating the account restarts the studio in a new activity. That change of activity marks
    // the sign-up as done, before the e-mail is awaited on the new screen.
    val before = activity
    openDrawer().click("Login into your account")
    type("Email", email).click("Next")
    type("Name", name).type("New Password", password)
    click("I have read the terms and accepted it.").click("Create Account")
    return until("the studio restarts signed in") { activity !== before }.waitFor(email)
}
