/*
 * A Robolectric test driver. Tests start an activity through start, which first resets the
 * process-wide state left by earlier tests, and then chain waitFor, click, type and longClick,
 * each of which settles the main looper and Compose frames. Compose screens are driven through
 * ComposeHost. A screen with no Compose content falls back to walking Android Views.
 */
package ui.applin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.Job
import ui.applin.core.AppState
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaMethod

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
        // Idling the looper runs the posted work, and a frame then lets Compose recompose and run
        // its effects; repeating this handles work posted during a frame.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeHost.of(activity)?.frame()
    }

    /**
     * Compose screens report their own texts, and View screens fall back to their visible text
     * views.
     */
    fun texts(): List<String> = ComposeHost.of(activity)?.texts() ?: textViews().map { it.text.toString() }

    /**
     * On a View screen an empty EditText also counts when its hint matches, so a blank field is
     * found by its label.
     */
    fun shows(text: String): Boolean =
        ComposeHost.of(activity)?.let { it.find(text) != null } ?: textViews().any { it.text.toString() == text || (it is EditText && it.text.isEmpty() && it.hint?.toString() == text) }

    /** A View screen's text views on screen: the open dialog's, else the activity's. */
    private fun textViews(): List<TextView> {
        // The last showing dialog of this activity is walked alone; without one, the whole window
        // is walked.
        val root = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.ownerActivity == activity }?.window?.decorView
            ?: activity.window.decorView
        // Hidden views and their subtrees are skipped, so text on a gone panel never matches.
        fun walk(v: View): List<TextView> =
            if (!v.isShown) emptyList()
            else if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else listOfNotNull(v as? TextView)
        return walk(root)
    }

    /** Clicks the text on a View screen: the text view or the nearest clickable view around it. */
    private fun clickView(text: String) {
        // The last match is taken, and no match throws NoSuchElementException.
        var v: View? = textViews().last { it.text.toString() == text }
        // Walks up the parents until one has a click listener, so a label inside a clickable row
        // clicks the row.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: error("Nothing clickable at: $text")).performClick()
    }

    /** Settles until the text shows, up to about ten seconds of frames. */
    fun waitFor(text: String): AppDriver {
        // 200 tries of one frame plus a 50 ms sleep make about ten seconds; the error lists what
        // was on screen.
        repeat(200) { if (shows(text)) return this; settle(1); Thread.sleep(50) }
        error("Not on screen: $text; on screen: ${texts()}")
    }

    fun click(text: String): AppDriver {
        waitFor(text)
        settle(5) // a popup that just closed leaves the scene's layers, so it takes no press
        ComposeHost.of(activity)?.click(text) ?: clickView(text)
        settle()
        return this
    }

    /**
     * Types into the text field that shows [field], or the one at that position (see
     * ComposeHost.type); on a View screen, the field with that hint.
     */
    fun type(field: String, text: String): AppDriver {
        // A numeric field is a position, which has no text to wait for.
        if (field.toIntOrNull() == null) waitFor(field)
        val compose = ComposeHost.of(activity)
        if (compose != null) compose.type(field, text)
        else { textViews().last { it is EditText && it.hint?.toString() == field }.setText(text) }
        settle()
        return this
    }

    fun longClick(text: String): AppDriver { waitFor(text); settle(5); host.longClick(text); settle(); return this }

    companion object {
        /**
         * The Application of the last test newTest saw, compared by identity so the reset runs
         * once per test.
         */
        private var application: Any? = null

        /**
         * A test starts as a new install: Robolectric gives each test a new Application, and the
         * files the app wrote in an earlier test (its .app files) are removed with the old one.
         */
        private fun newTest() {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // The same Application means the same test, so a second start in one test keeps its
            // files and store.
            if (app === application) return
            application = app
            // The last test's screens and work end here; what they still save on their way out
            // lands in this test's store, so the store is put back as this test set it.
            val prefs = app.getSharedPreferences("database", 0)
            val kept = prefs.all.toMap()
            ComposeHost.closeAll()
            // Only the children of the scope's Job are cancelled, so the scope itself stays usable
            // for this test.
            ui.applin.core.AppScope.scope.coroutineContext[Job]!!.children.forEach { it.cancel() }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // The values are written back as strings, so a kept key of another type comes back as
            // its toString.
            prefs.edit().clear().apply { kept.forEach { (k, v) -> putString(k, v.toString()) } }.commit()
            listOf(app.filesDir, app.cacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        }

        /**
         * Puts AppState back as a new process has it (the tests share one process): every field takes
         * the value a new AppState gives. AppState is an object, set up once per class, so a copy of
         * its class is set up anew in a loader of its own, beside the app's other classes. The screens
         * on show close first. Needs the global controller, as AppState's first use does.
         */
        fun freshAppState() {
            newTest()
            ComposeHost.closeAll() // what the screens save on their way out is of the old state
            val name = AppState::class.java.name
            val bytes = AppState::class.java.getResourceAsStream("AppState.class")!!.readBytes()
            val loader = object : ClassLoader(AppState::class.java.classLoader) {
                // Only AppState is defined anew, and every other class comes from the parent, so
                // the copy shares the app's other classes.
                override fun loadClass(n: String, resolve: Boolean): Class<*> =
                    if (n == name) findLoadedClass(n) ?: defineClass(n, bytes, 0, bytes.size) else super.loadClass(n, resolve)
            }
            // Reading INSTANCE runs the copy's static setup, which builds an AppState with its
            // initial values.
            val fresh = loader.loadClass(name).getField("INSTANCE").get(null)
            // Each mutable property takes the copy's value through the getter of the same JVM
            // name, and read-only properties keep theirs.
            AppState::class.memberProperties.filterIsInstance<KMutableProperty1<AppState, Any?>>()
                .forEach { it.set(AppState, fresh.javaClass.getMethod(it.getter.javaMethod!!.name).invoke(fresh)) }
        }

        /** Stores keys of the app (its SharedPreferences "database") before a screen starts. */
        fun keys(vararg keys: Pair<String, String>) =
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("database", 0).edit().apply {
                // commit writes at once, so the keys are there when the screen reads them.
                keys.forEach { (k, v) -> putString(k, v) }
            }.commit()

        /** Starts an activity of the app with the given intent (or none), as Android would. */
        fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): AppDriver {
            newTest()
            // The screens of earlier runs stop, so their polling doesn't reach this one's server.
            ComposeHost.closeAll()
            val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
            // AppState reads the app's keys when first used, through the global controller.
            if (controller.get() is ComponentActivity) AppController(controller.get() as ComponentActivity)
            AppState.routePage = ""
            controller.setup()
            // The driver reads controller.get() on every use, so it follows the activity the
            // controller holds.
            return AppDriver { controller.get() }.also { it.settle() }
        }
    }
}
