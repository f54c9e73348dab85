/*
 * Shared steps for the studio tests: project setups, plus extra driver gestures built on
 * AppDriver's host. managerOf prepares a project through stored keys and the studio's home, while
 * emptyProject resets AppState directly. releaseProject uploads the saved .app file to the server.
 * The gestures find Compose semantics nodes and either call their semantic actions or press at
 * their bounds. Each then settles, so the UI recomposes before the next step.
 */
package ui.applin.studio

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import ui.applin.AppController
import ui.applin.AppDriver
import ui.applin.core.AppDirs
import ui.applin.core.AppState
import ui.applin.core.UiConfig
import ui.applin.core.uploadApp

// Steps of the tests of a project's logo, strings and listing data (the manager's pages).

/**
 * The studio with its user's project "First App" (app.one) of the pages [pages] (JSON) open in
 * the project manager.
 */
fun managerOf(pages: String): AppDriver {
    // pages is spliced into the JSON text unparsed, so it must itself be a JSON array such as
    // "[]".
    AppDriver.keys(
        "ui.applin:email" to "ann@example.com",
        "projects" to """[{"id":"app.one","ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},"AppPages":$pages}}]"""
    )
    return startStudio().click("First App")
}

/** The project (the studio's .app of it) as released: on the server, for its users to open. */
fun releaseProject() = runBlocking { uploadApp(File(AppDirs.appDir(), "app.one.app")) {} }

/** A project with no pages, types, APIs or strings, open in the studio's manager. */
fun emptyProject() {
    AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
    // AppState is reset before the fields below are set, so they start fresh and the empty
    // UiConfig replaces any earlier project.
    AppDriver.freshAppState()
    AppState.UI = UiConfig()
    AppState.app = "app.one"
    AppState.locale = "en"
    AppState.routePage = "Studio.Page"
    AppState.toast = ""
}

/** Opens the drop-down list that shows [current] and picks [option] in it. */
fun AppDriver.choose(current: String, option: String): AppDriver {
    // When several fields show the same value, the last matching node is the one used.
    val field = host.nodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
    field.config[SemanticsActions.OnClick].action!!() // as a screen reader taps it: a press in a sheet of Starter's missed it
    // Settling lets the list open before the option is looked up.
    settle()
    return click(option)
}

/** Opens the bottom sheet on screen all the way, as its drag handle does. */
fun AppDriver.expandSheet(): AppDriver {
    settle(20) // the sheet comes up half open first
    host.nodes().first { it.config.contains(SemanticsActions.Expand) }.config[SemanticsActions.Expand].action!!()
    settle(20)
    return this
}

/** Presses on the text [text] itself, not the middle of the card that holds it. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun AppDriver.clickText(text: String): AppDriver {
    waitFor(text)
    // Nodes are read unmerged, so the Text node itself is found rather than the card it merges
    // into; pressing the card would hit its middle instead.
    val node = host.scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
        .last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    // A short press, so it acts as a tap.
    host.press(node.boundsInRoot.center, long = false)
    settle()
    return this
}


/** Opens the manager's page [entry] (of the project open in the manager), scrolling down to it. */
fun AppDriver.manager(entry: String): AppDriver {
    waitFor(entry)
    // Out of the scrolled column's view a node's bounds are empty.
    repeat(10) {
        // Once the entry has a height it is in view and gets clicked; otherwise the first
        // scrollable node is scrolled 300 further down, up to ten times.
        if (host.find(entry)!!.boundsInRoot.height > 0) return clickOnScreen(entry)
        host.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!(0f, 300f)
        settle()
    }
    // After ten scrolls without the entry coming into view, the test fails here.
    error("Not in view: $entry")
}

/** Clicks the delete button, which reads as its icon's word x-lg, on the row of the string that shows [text]. */
fun AppDriver.deleteRow(text: String): AppDriver {
    // The text's vertical centre locates its row; the x-lg node nearest to that height is taken as
    // that row's delete button.
    val row = host.find(text)!!.boundsInRoot.center.y
    val x = host.nodes().filter { n -> n.config.getOrElse(SemanticsProperties.Text) { listOf() }.any { it.text == "x-lg" } }
        .minBy { kotlin.math.abs(it.boundsInRoot.center.y - row) }
    host.press(x.boundsInRoot.center, long = false)
    settle()
    return this
}
