package ui.applin.ui

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.Project
import ui.applin.core.AppState
import ui.applin.core.key
import ui.applin.ui.page.Blank
import ui.applin.ui.page.Form
import ui.applin.ui.page.Splash

/** A project run from the old studio (Run: ViewUI) on the old runtime's View pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PagesRunViewTest {
    @After
    fun studio() {
        AppState.mode = 0
        AppState.app = "ui.applin"
    }

    @Test
    fun aSplashMovesOnToAFormWhoseFieldsAndButtonWork() {
        AppDriver.keys("projects" to """[{"id":"app.one","chats":100,"ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"},"AppPages":[""" +
            """{"@Type":"Splash","Splash.Text":"Welcome","NextPage":1,"Timeout":1000,"Finish":true},""" +
            """{"@Type":"Form","Title.Text":"Contact","Elements":[{"@Type":"H1","Text":"Contact us"},""" +
            """{"@Type":"Input","Name":"name","Hint":"Your name"},{"@Type":"Button","Text":"Send","OnClick":[{"name":"page","args":["2"]}]}]},""" +
            """{"@Type":"Blank"}]}}]""")
        AppDriver.start(Project::class.java).click("First App")
        // Run: the app from its main page, as its users see it.
        val run = AppDriver.start(ViewUI::class.java)
        val ui = AppDriver.start(ui.applin.UI::class.java, shadowOf(run.activity).nextStartedActivity)
        val splash = AppDriver.start(Splash::class.java, shadowOf(ui.activity).nextStartedActivity).waitFor("Welcome")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val next = shadowOf(splash.activity).nextStartedActivity
        assertEquals(Form::class.java.name, next.component?.className)
        assertEquals(true, splash.activity.isFinishing)

        val form = AppDriver.start(Form::class.java, next).waitFor("Contact").waitFor("Contact us")
        form.type("Your name", "Ann")
        assertEquals("Ann", key("field:name"))
        form.click("Send")
        assertEquals(Blank::class.java.name, shadowOf(form.activity).nextStartedActivity.component?.className)
    }
}
