/*
 * Checks that UiConfig decodes the built-in SDK layout and survives a save and reopen. The decode
 * half reads fields by their JSON names, such as Main.Center into mainCenter and @Type into type.
 * The round-trip half builds pages of the Wizard and Listing kinds, with nested element lists,
 * commands, float buttons, web routes and a locale string. It then encodes the whole UI with
 * myJson and decodes it again.
 */
package ui.applin.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UiConfigTest {
    // The built-in SDK layout that AppState.UI starts from.
    private val sdkUI = "{\"AppSettings\":{\"AppID\":\"app.applin.sdk\",\"AppName\":\"Applin SDK\",\"AppVersion\":\"0.9.2\",\"AppVersion.Code\":1,\"MainPage\":0},\"AppPages\":[{\"@Type\":\"Main\",\"Main.Center\":true,\"Title.Show\":false,\"Elements\":[{\"@Type\":\"P\",\"Text\":\"<strong>\$app_name</strong> v\$app_version\",\"Center\":true}]}]}"

    @Test
    fun defaultUiDecodesAndSavedUiRoundTrips() {
        // The $app_name and $app_version placeholders stay as literal text after decoding; nothing
        // fills them in at this step.
        val ui = myJson.decodeFromString(UiConfig.serializer(), sdkUI)
        assertEquals("Applin SDK", ui.appSettings.appName)
        val main = ui.appPages.single()
        assertEquals("Main", main.type)
        assertTrue(main.mainCenter)
        assertFalse(main.titleShow)
        val p = main.elements.single()
        assertEquals("P", p.type)
        assertEquals("<strong>\$app_name</strong> v\$app_version", p.text)
        assertTrue(p.center)

        // A project as the studio saves it: pages of several kinds, sub-pages, rows, buttons, routes.
        main.floatButtons.add(FloatButton(logo = "bi bi-plus"))
        main.routes.add(Command("page", mutableListOf("1")))
        ui.appPages.add(AppPage(type = "Wizard", name = "steps", titleText = "Steps",
            pages = mutableListOf(mutableListOf(ElementItem(type = "H1", text = "One")), mutableListOf()),
            wizardNextOnClick = mutableListOf(Command("finish")), termAcceptOnClick = listOf(Command("toast", mutableListOf("ok")))))
        ui.appPages.add(AppPage(type = "Listing", listingType = "Note", items = mutableListOf(mutableMapOf("title" to "a")),
            webHideByID = mutableListOf("ad"), webRoutes = mutableListOf(WebRoute("x", mutableListOf(Command("back"))))))
        ui.appLocales.set("de", "save", "Speichern")
        val saved = myJson.encodeToString(UiConfig.serializer(), ui)
        // The reopen uses the Json that getMyJson returns rather than myJson itself, so that
        // configuration must read what myJson writes.
        val reopened = getMyJson().decodeFromString(UiConfig.serializer(), saved)
        // Pages are compared as objects, which relies on AppPage and its nested types comparing by
        // value.
        assertEquals(ui.appPages, reopened.appPages)
        // AppLocales has no equals of its own, so the whole UI is compared as saved text.
        assertEquals(saved, myJson.encodeToString(UiConfig.serializer(), reopened))
    }
}
