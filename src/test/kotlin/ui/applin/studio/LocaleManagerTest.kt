package ui.applin.studio

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppState
import ui.applin.core.UI
import ui.applin.core.str

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LocaleManagerTest {
    @Before
    fun project() = emptyProject()

    /** Clicks the delete button on the row of the string that shows [text]. */
    private fun AppDriver.delete(text: String): AppDriver {
        val row = host.find(text)!!.boundsInRoot.center.y
        val x = host.nodes().filter { "bi-x-lg" in it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { listOf() } }
            .minBy { kotlin.math.abs(it.boundsInRoot.center.y - row) }
        host.press(x.boundsInRoot.center, long = false)
        settle()
        return this
    }

    @Test
    fun stringsAreAddedEditedAndDeletedInTheChosenLanguageAndTheRunningAppReadsThem() {
        val page = showManagerPage { LocaleListView() }.waitFor("No translations found.")
        page.click("bi-plus-lg").type("String Key", "greeting").type("Translated word", "Hello").click("Add word")
        page.waitFor("Hello").click("Selected Language: en").click("Français")
        page.waitFor("No translations found.")
        page.click("bi-plus-lg").type("String Key", "@greeting").type("Translated word", "Bonjour").click("Add word")
        page.click("bi-plus-lg").type("String Key", "farewell").type("Translated word", "Au revoir").click("Add word")
        page.waitFor("Au revoir").click("Bonjour").type("Bonjour", "Bonjour à tous").click("Save Changes")
        page.waitFor("Bonjour à tous").delete("Au revoir").waitFor("Selected Language: fr")
        assertEquals(setOf("greeting"), UI.appLocales.getKeys("fr"))
        assertEquals("Bonjour à tous", UI.appLocales.get("fr", "greeting"))
        assertEquals("Hello", UI.appLocales.get("en", "greeting"))

        // A key is needed.
        page.click("bi-plus-lg").type("Translated word", "Rien").click("Add word")
        assertEquals("Please complete String Key field.", AppState.toast)

        // A running app in French reads its own string; the studio's text is left as it was.
        AppState.locale = "fr"
        assertEquals("greeting", str("@greeting"))
        AppState.routePage = "Compose"
        assertEquals("Bonjour à tous", str("@greeting"))
    }
}
