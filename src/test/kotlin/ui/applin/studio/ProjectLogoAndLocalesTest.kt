/*
 * Drives the studio's manager through a logo order and a set of translated strings, against a
 * local server whose address goes into the system property applin.server before each test. The
 * logo test moves the order along by sending the admin calls itself through reply: it uploads the
 * logo file, accepts the design, and then checks UI.appSettings, the stored "projects" key and the
 * file saved in Downloads. The strings test fills English and French words, releases the project
 * and opens it as a user in French to see the translated toast. Every test ends with studioAgain.
 */
package ui.applin.studio

import android.os.Environment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppState
import ui.applin.core.UI

/** A project's logo design and its strings in other languages (the manager's logo and locale pages). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProjectLogoAndLocalesTest {
    @Before
    fun server() = System.setProperty("applin.server", server.start(0)).let {}

    @After
    fun studio() = studioAgain()

    @Test
    fun aDesignIsOrderedAndOnceAcceptedSetAsTheAppsLogo() {
        // An empty page array gives a project with no pages, so the logo page opens on its empty
        // text.
        val app = managerOf("[]").manager("Logo & Logotype Design").waitFor("No Logo Design")
        // With no ordered design, setting a typed value as the default logo is refused with a
        // toast.
        app.clickOnScreen("bi-palette").type("0", "star").click("Set as default Logo")
        assertEquals("Invalid Logo entered.", AppState.toast)
        // Two sheets are open, the logo picker and its setter, so two closes are needed before the
        // order button is reachable.
        app.closeSheet().closeSheet().waitGone("Set Logo Design")
        app.clickOnScreen("bi-plus-lg").expandSheet().type("Brand Name", "Birdy").type("Describe your logo design...", "A blue bird")
        app.click("Send").waitFor("Birdy").waitGone("Drag handle") // the order's sheet gone, it takes no press

        // The Applin team accepts it with its logo and the logo's file.
        val link = System.getProperty("applin.server") + "files/app.one/birdy-logo.png"
        (URL(link).openConnection() as HttpURLConnection).run {
            // The POST stores three bytes at the link. Reading the reply blocks until the upload
            // is done, so the file exists before the admin calls below point the design at it.
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(byteArrayOf(1, 2, 3)) }
            inputStream.use { it.readBytes() }
        }
        // The admin list of Logo items for app.one holds the order just sent. The regex takes the
        // first quoted digits after "ID", and `!!` fails the test if no order is listed.
        val id = Regex("\"ID\":\"(\\d+)\"").find(reply("item-list-admin", mapOf("app" to "app.one", "type" to "Logo")))!!.groupValues[1]
        // The admin edit sets the design's icon, colour and file link, which are the values the
        // card and the default-logo setter later use.
        reply("item-edit", mapOf("id" to id, "data" to """{"Logo":"bi bi-feather","Logo.Color":"primary","Logo.Link":"$link"}"""))
        reply("item-stat", mapOf("id" to id, "stat" to "accepted", "er" to "."))
        // The card grows its buttons once the list fetches the accepted design: pressed when laid out.
        app.waitFor("Get Logo file").also { it.settle(20) }.click("Set as default Logo").waitFor("Set Logo Design").click("Set as default Logo")
        // Setting the design as default copies its icon and colour into the app settings held in
        // memory.
        assertEquals(listOf("bi bi-feather", "primary"), listOf(UI.appSettings.appLogo, UI.appSettings.appLogoColor))
        // The same logo is written into the stored project JSON, so it survives a restart.
        assertTrue(prefs().getString("projects", "")!!.contains("\"AppLogo\":\"bi bi-feather\""))

        // Its file is saved in Downloads.
        app.closeSheet().click("Get Logo file").until("the file saved") { AppState.toast.startsWith("Saved") }
        // The file is named after the brand name typed in the order, in an Applin folder under
        // Downloads.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Applin/Birdy.png")
        // The saved bytes are exactly the three bytes uploaded to the server.
        assertEquals(listOf<Byte>(1, 2, 3), file.readBytes().toList())
        assertEquals("Saved in /sdcard/Download/Applin/Birdy.png", AppState.toast)

        // An edit from the design's menu sends it back to be checked.
        app.closeSheet().clickText("Birdy").click("Edit Logo").retype("A red bird").click("Send")
        app.until("the edit sent") { AppState.toast == "Your edit request was successfully sent." }
        val design = reply("item-list-admin", mapOf("app" to "app.one", "type" to "Logo"))
        // The listing is passed as the failure message. The edit has to carry the new summary and
        // put the design back into the checking state.
        assertTrue(design, "\"Logo.Summary\":\"A red bird\"" in design && "\"Stat\":\"checking\"" in design)
    }

    @Test
    fun stringsAddedEditedAndDeletedInFrenchShowInTheAppForAFrenchUser() {
        // The project's only page has a button that toasts "@greeting", a string key looked up in
        // the user's language when the button is pressed.
        val app = managerOf("""[{"@Type":"Main","Elements":[{"@Type":"Button","Text":"Say hi","OnClick":[{"name":"toast","args":["@greeting"]}]}]}]""")
        app.manager("Strings & Locales").waitFor("No translations found.")
        // The English word for greeting is added while English is the selected language.
        app.clickOnScreen("bi-plus-lg").type("String Key", "greeting").type("Translated word", "Hello").click("Add word")
        // After switching to French the list is empty, because translations are kept per language.
        app.click("Selected Language: en").click("Français").waitFor("No translations found.")
        // The key is typed with its leading @ here. The final step proves it still matches the
        // button's @greeting.
        app.clickOnScreen("bi-plus-lg").type("String Key", "@greeting").type("Translated word", "Bonjour").click("Add word")
        app.clickOnScreen("bi-plus-lg").type("String Key", "farewell").type("Translated word", "Au revoir").click("Add word")
        // A word with no key is refused. Its sheet stays open, hence the two closes that follow.
        app.clickOnScreen("bi-plus-lg").type("Translated word", "Rien").click("Add word")
        assertEquals("Please complete String Key field.", AppState.toast)
        // The row opens an editor whose field is found by the word it holds.
        app.closeSheet().closeSheet().waitFor("Au revoir").click("Bonjour").type("Bonjour", "Bonjour à tous").click("Save Changes")
        app.waitFor("Bonjour à tous").deleteRow("Au revoir").waitGone("Au revoir")

        // The project is released so that a user opening app.one gets the edited strings.
        releaseProject()
        // A fresh studio with French chosen from the drawer, so the labels on the next line are
        // French.
        val user = startStudio().openDrawer().click("Languages").click("Français")
        user.openDrawer().click("Ouvrir dans l'interface Applin").type("ID de l'application", "app.one").click("Ouvrir")
        // The button's toast shows the edited French word, not the English one.
        user.click("Say hi").waitFor("Bonjour à tous")
    }
}
