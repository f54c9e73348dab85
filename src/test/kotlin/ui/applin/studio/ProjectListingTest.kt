package ui.applin.studio

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.UI
import ui.applin.core.myJson

/** A project's listing data: its types, its items on the server, its APIs and queries (the manager's listing pages). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProjectListingTest {
    @Before
    fun server() = System.setProperty("applin.server", server.start(0)).let {}

    @After
    fun studio() = studioAgain()

    /** The project's items on the server, each by its fields. */
    private fun items(): List<Map<String, String>> = myJson.decodeFromString(JsonArray.serializer(), reply("item-list", mapOf("app" to "app.one")))
        .map { item -> item.jsonObject.mapValues { it.value.jsonPrimitive.content } }

    private fun AppDriver.sendItem(name: String, value: String): AppDriver =
        clickOnScreen("bi-plus-lg").click("Add Item").waitFor("Send Item").type("0", name).type("1", value).click("Send Item").waitFor(name).waitGone("Drag handle")

    @Test
    fun aTypesItemsAreSentEditedAndCheckedAndTheAppsListingPageShowsThem() {
        val app = managerOf("""[{"@Type":"Listing","Name":"Colors","Listing.Type":"Info"}]""").manager("Listing Types")
        app.clickOnScreen("bi-plus-lg").click("Info").click("Add Listing Type").waitGone("Drag handle").waitFor("Fields")
        assertEquals(listOf("name", "value"), UI.appTypes.single().fields.map { it.name })

        app.click("bi-arrow-left").manager("Listing Items").click("Info")
        app.sendItem("Red", "#f00").sendItem("Blue", "#00f")
        app.click("Red").click("Edit Item").type("0", "Crimson").type("1", "#dc143c").click("Save Changes").waitFor("Crimson").waitGone("Drag handle")
        app.click("Crimson").click("Item Stat").choose("Published", "Rejected").type("Exception of Reject", "Too dark")
        app.sent { click("Save Changes") } // the status sent, then the items page opened again
        assertEquals(
            listOf(listOf("Crimson", "#dc143c", "rejected", "Too dark"), listOf("Blue", "#00f", "published", "")),
            items().map { listOf(it["name"], it["value"], it["Stat"], it["Er"]) }
        )

        app.click("bi-arrow-left").manager("Listing Query Manager").clickOnScreen("bi-plus-lg").type("Name", "Colors").click("Save Changes")
        app.waitGone("Drag handle").click("Queries").click("Add Query").retype("Red").click("Save Changes").waitFor("Query  0 : name ")
        assertEquals(listOf("name::=::Red"), UI.appAPI.single().queries)

        releaseProject()
        startStudio().openDrawer().click("Open in Applin View").type("App ID", "app.one").click("Open").waitFor("Crimson").waitFor("Blue")
    }
}
