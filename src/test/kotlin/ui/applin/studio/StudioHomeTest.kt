package ui.applin.studio

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

private const val TWO = """[{"id":"app.one","ui":{"AppSettings":{"AppID":"app.one","AppName":"First App"}}},
    {"id":"app.two","ui":{"AppSettings":{"AppID":"app.two","AppName":"Second App"}}}]"""

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StudioHomeTest {
    @Before
    fun server() {
        System.setProperty("applin.server", server.start(0))
    }

    @Test
    fun theHomeListsTheStoredProjectsOrShowsTheEmptyPage() {
        prefs().edit().putString("projects", TWO).commit()
        val app = startStudio().waitFor("First App").waitFor("Second App")
        app.host.png(File("target/studio-home.png"))
        assertFalse(app.shows("No projects"))

        prefs().edit().putString("projects", "[]").commit()
        startStudio().waitFor("No projects")
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun aLargeScreenListsTheProjectsWithASearch() {
        prefs().edit().putString("projects", TWO).commit()
        val app = startStudio().waitFor("Search Project…").waitFor("First App")
        app.type("Search Project…", "Sec").waitFor("Second App")
        assertFalse(app.shows("First App"))
    }
}
