/*
 * Starts the manifest's launcher activity, or the activity a link leads to, under Robolectric. It
 * then saves the screen it settles on as an image. A server is started only when applin.server is
 * unset. A link goes first through the DeepLinks activity, whose next started intent becomes the
 * activity that is run.
 */
package ui.applin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.applin.core.AppState

/**
 * Starts the program (README, "How to start"), not a test: surefire runs it only when named,
 * `mvn -q test -Dtest=RunApp [-Dlink=<uri>] [-Dapplin.server=<address>]`. The manifest's launcher
 * activity runs under Robolectric against the server stand-in on a loopback port (or the server
 * given); a link comes in through DeepLinks, as Android hands it over. What the screen then shows
 * is written to target/app.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RunApp {
    @Test
    fun run() {
        // An empty property counts as unset too.
        if (System.getProperty("applin.server").isNullOrEmpty()) System.setProperty("applin.server", server.start(0))
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("link")
        val intent = if (link.isNullOrEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!! else {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, "ui.applin.DeepLinks")
            // DeepLinks is built with the ACTION_VIEW intent; the intent it starts is read back as
            // the one to run.
            Robolectric.buildActivity(activity(view), view).setup()
            shadowOf(app).nextStartedActivity // DeepLinks hands the link on to the studio
        }
        val screen = AppDriver.start(activity(intent), intent)
        // Twenty rounds of settling with 50 ms pauses give the server's replies time to land
        // before the image is taken.
        repeat(20) { screen.settle(1); Thread.sleep(50) } // the server's replies land
        screen.host.png(File("target/app.png"))
        println("target/app.png holds the screen (link: ${AppState.deeplink.ifEmpty { "none" }}): ${screen.texts()}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activity(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>
}
