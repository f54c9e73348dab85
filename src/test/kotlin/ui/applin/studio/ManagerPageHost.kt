package ui.applin.studio

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import ui.applin.AppController
import ui.applin.AppDriver
import ui.applin.core.AppState
import ui.applin.core.UiConfig
import ui.applin.core.theme.ApplinStudioTheme

/**
 * Shows [content] (a manager page or one of its dialogs) in an activity of its own, for an
 * empty project in English, until the studio's Studio.Page route builds and a test can open it
 * from the start.
 */
fun showManagerPage(content: @Composable () -> Unit): AppDriver {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    AppController(activity)
    activity.setContent { ApplinStudioTheme { content() } }
    return AppDriver(activity).also { it.settle() }
}

/** A project with no pages, types, APIs or strings, open in the studio's manager. */
fun emptyProject() {
    AppController(Robolectric.buildActivity(ComponentActivity::class.java).get())
    AppState.UI = UiConfig()
    AppState.app = "app.one"
    AppState.locale = "en"
    AppState.routePage = "Studio.Page"
    AppState.toast = ""
}

/** Opens the drop-down list that shows [current] and picks [option] in it. */
fun AppDriver.choose(current: String, option: String): AppDriver {
    val field = host.nodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
    host.press(field.boundsInRoot.center, long = false)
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
    val node = host.scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
        .last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    host.press(node.boundsInRoot.center, long = false)
    settle()
    return this
}

/** Settles until [done] holds (such as a reply of the server landing), up to about three seconds. */
fun AppDriver.until(done: () -> Boolean): AppDriver {
    repeat(60) { if (done()) return this; settle(1); Thread.sleep(50) }
    error("Not done; on screen: ${texts()}")
}
