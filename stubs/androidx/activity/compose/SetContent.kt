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
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import java.io.File
import java.util.WeakHashMap

fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    ComposeHost.of(this)?.scene?.close()
    ComposeHost.hosts[this] = ComposeHost(this, content)
}

@OptIn(ExperimentalComposeUiApi::class)
class ComposeHost(activity: Activity, content: @Composable () -> Unit) {
    private val metrics = activity.resources.displayMetrics
    val scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density)) {
        CompositionLocalProvider(LocalContext provides activity, content = content)
    }
    private var time = 0L

    init { frame() }

    /** Renders the next frame, 50 ms after the last one, running effects and recomposition. */
    fun frame() = scene.render(time).also { time += 50_000_000L }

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

    fun press(node: SemanticsNode, long: Boolean) {
        val c: Offset = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, c)
        frame()
        if (long) repeat(20) { frame() }
        scene.sendPointerEvent(PointerEventType.Release, c)
        frame()
    }

    fun png(file: File) {
        file.parentFile?.mkdirs()
        file.writeBytes(frame().encodeToData()!!.bytes)
    }

    companion object {
        internal val hosts = WeakHashMap<Activity, ComposeHost>()
        fun of(activity: Activity): ComposeHost? = hosts[activity]
    }
}
