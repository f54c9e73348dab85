// Stand-in for androidx.activity.compose's setContent (not served here). The composition of each
// activity runs in an ImageComposeScene (Compose's desktop scene) of the activity's screen size,
// which the host (Robolectric here) renders frame by frame, clicks and saves as PNG. The activity
// is the composition's LocalContext, as on Android.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import java.io.File

/**
 * The parent is ignored, and no view is set as the activity's content, unlike androidx, which puts
 * a ComposeView in the window.
 */
fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // A second call closes the old scene and composes anew, unlike androidx, which reuses the
    // existing ComposeView and only replaces its content.
    ComposeHost.of(this)?.scene?.close()
    ComposeHost.hosts[this] = ComposeHost(this, content)
}

@OptIn(ExperimentalComposeUiApi::class)
class ComposeHost(activity: Activity, content: @Composable () -> Unit) {
    private val metrics = activity.resources.displayMetrics
    val scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)) {
        CompositionLocalProvider(LocalActivity provides activity, LocalContext provides activity, content = content)
    }
    private var time = 0L

    init { frame() }

    /** Renders the next frame, 50 ms after the last one, running effects and recomposition. */
    fun frame() = render().close()

    /** The next frame's image; its pixels are native memory, freed when it is closed. */
    private fun render() = scene.render(time).also { time += 50_000_000L }

    /** Every node on screen, merged as a user sees them. */
    fun nodes(): List<SemanticsNode> =
        scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    /** The texts and content descriptions on screen. */
    fun texts(): List<String> = nodes().flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    fun find(text: String): SemanticsNode? = nodes().lastOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }

    fun click(text: String) = press(find(text) ?: error("Not on screen: $text"), long = false)

    fun longClick(text: String) = press(find(text) ?: error("Not on screen: $text"), long = true)

    fun press(node: SemanticsNode, long: Boolean) = press(node.boundsInRoot.center, long)

    /** Moves the pointer to [c], then presses and releases it there. */
    fun press(c: Offset, long: Boolean) {
        scene.sendPointerEvent(PointerEventType.Move, c)
        frame()
        scene.sendPointerEvent(PointerEventType.Press, c)
        // A tap's release follows with no frame between, so no recomposition (a server reply landing)
        // moves or replaces the pressed node before it; a long press lasts in frames and in real time
        // (the press timeout runs on a real-time delay).
        if (long) repeat(21) { frame(); Thread.sleep(40) }
        scene.sendPointerEvent(PointerEventType.Release, c)
        frame()
    }

    /** The text fields on screen, in the order they are laid out. */
    fun fields(): List<SemanticsNode> = nodes().filter { it.config.contains(SemanticsActions.SetText) }

    /**
     * Types into a text field: the one that shows [field] (its label, placeholder or text), or the
     * one at that position when [field] is a number.
     */
    fun type(field: String, text: String) {
        val node = field.toIntOrNull()?.let { fields()[it] } ?: fields().lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == field } == true ||
                n.config.getOrNull(SemanticsProperties.EditableText)?.text == field
        } ?: error("No text field: $field")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        frame()
    }

    fun png(file: File) {
        file.parentFile?.mkdirs()
        render().use { file.writeBytes(it.encodeToData()!!.bytes) }
    }

    companion object {
        internal val hosts = HashMap<Activity, ComposeHost>() // held until closed, so no scene outlives its closing
        fun of(activity: Activity): ComposeHost? = hosts[activity]

        /** Closes every scene, ending their effects (a host starting the app anew does this). */
        fun closeAll() {
            hosts.values.forEach { runCatching { it.scene.close() } } // some were closed already
            hosts.clear()
        }
    }
}
