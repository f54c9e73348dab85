package ui.applin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.compose.ComposeHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import ui.applin.core.AppState
import ui.applin.core.f

/**
 * Starts activities as their users do and drives the screen: frames, finding text, clicks.
 */
class AppDriver(private val current: () -> Activity) {
    constructor(activity: Activity) : this({ activity })

    /** The activity on screen; a restart (recreate) puts a new one in its place. */
    val activity: Activity get() = current()

    val host: ComposeHost get() = ComposeHost.of(activity) ?: error("No Compose content in $activity")

    /** Runs what the main thread has queued and renders frames, so effects and replies land. */
    fun settle(frames: Int = 10) = repeat(frames) {
        shadowOf(Looper.getMainLooper()).idle()
        host.frame()
    }

    fun texts(): List<String> = host.texts()

    fun shows(text: String): Boolean = host.find(text) != null

    /** Settles until the text shows, up to about two seconds of frames. */
    fun waitFor(text: String): AppDriver {
        repeat(40) { if (shows(text)) return this; settle(1); Thread.sleep(50) }
        error("Not on screen: $text; on screen: ${texts()}")
    }

    fun click(text: String): AppDriver { waitFor(text); host.click(text); settle(); return this }

    fun longClick(text: String): AppDriver { waitFor(text); host.longClick(text); settle(); return this }

    companion object {
        /** Starts an activity of the app with the given intent (or none), as Android would. */
        fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): AppDriver {
            val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
            // AppState reads the key store through f when it is first used.
            f = AppController(controller.get() as ComponentActivity)
            AppState.routePage = ""
            controller.setup()
            return AppDriver { controller.get() }.also { it.settle() }
        }
    }
}
