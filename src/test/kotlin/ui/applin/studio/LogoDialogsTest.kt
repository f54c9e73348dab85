/*
 * Checks the new logo design dialog against a test server, signed in as ann, in an empty project.
 * Sending without a brand name is refused with a toast. With a brand name, the dialog sends a Logo
 * item and closes. designs() reads the item back through item-list-admin and decodes it as
 * StudioLogoDesign.
 */
package ui.applin.studio

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppState
import ui.applin.core.Post
import ui.applin.core.myJson

/** The new logo design dialog's rule: a design needs its name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LogoDialogsTest {
    private lateinit var base: String

    @Before
    fun project() {
        base = server.start(0)
        System.setProperty("applin.server", base)
        emptyProject()
        AppDriver.keys("ui.applin:email" to "ann@example.com")
    }

    /** The project's logo designs, as the server lists them to the manager. */
    private fun designs(): List<StudioLogoDesign> {
        // Stays an empty array if the callback never runs, so a failed call decodes to no designs.
        var reply = "[]"
        runBlocking { Post("item-list-admin", mapOf("app" to "app.one", "type" to "Logo")) { reply = it } }
        return myJson.decodeFromString(ListSerializer(StudioLogoDesign.serializer()), reply)
    }

    @Test
    fun aDesignIsOrderedAsALogoItemOnlyWithItsName() {
        var closed = 0
        val page = sheet { StudioNewLogoDesignDialog { closed++ } }.expandSheet()
        page.type("Describe your logo design...", "A blue bird").click("Send")
        assertEquals("Logo Name cannot be empty.", AppState.toast)
        // until polls until the dialog's close callback has run, which happens after the send.
        page.type("Brand Name", "Birdy").click("Logo").click("Send").until("the dialog closed") { closed == 1 }
        val design = designs().single()
        // Choosing Logo gives logoType "logo", the untouched slogan stays empty, and the new
        // design is in the checking state under the signed-in email.
        assertEquals(listOf("logo", "Birdy", "", "A blue bird", "checking", "ann@example.com"),
            listOf(design.logoType, design.logoBrand, design.logoSlogan, design.logoSummary, design.stat, design.email))
    }
}
