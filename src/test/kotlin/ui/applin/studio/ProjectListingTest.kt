/*
 * Follows one listing type from creation to release. The manager adds a Gadget type with two
 * fields, then sends and edits its items on a test server and rejects one with a reason. It also
 * adds an API with a query, uploads the project and opens it in Applin View. items() reads the
 * server's items back and flattens each one to strings for comparison. The stored project already
 * has a Listing page named Gadgets of type Gadget, which is where the released app lists the
 * items.
 */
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

    /** Sends an item of the two fields' values; it shows as a row of both. */
    private fun AppDriver.sendItem(model: String, price: String): AppDriver =
        clickOnScreen("bi-plus-lg").click("Add Item").waitFor("Send Item").type("0", model).type("1", price).click("Send Item").waitFor("$model, $price").waitGone("Drag handle")

    @Test
    fun aNewTypesItemsAreSentEditedAndCheckedAndTheAppsListingPageShowsThem() {
        val app = managerOf("""[{"@Type":"Listing","Name":"Gadgets","Listing.Type":"Gadget"}]""").manager("Listing Types")
        app.clickOnScreen("bi-plus-lg").click("New Listing Type").type("Listing Type Name", "Gadget").click("Save Changes").waitGone("Drag handle")
        app.click("Fields").click("Add Field").expandSheet().type("Name", "model").click("Save Changes").waitGone("Drag handle")
        app.click("Add Field").expandSheet().type("Name", "price").click("Save Changes").waitGone("Drag handle")
        assertEquals(listOf("model", "price"), UI.appTypes.single().fields.map { it.name })

        // A type with no elements of its own: its items are rows of its fields' values, with the item menu.
        app.click("bi-arrow-left").manager("Listing Items").click("Gadget")
        app.sendItem("Pixel 7", "320").sendItem("Pixel 6a", "280")
        // Editing replaces both values in place, so the row now reads "Pixel 8, 350".
        app.click("Pixel 7, 320").click("Edit Item").type("0", "Pixel 8").type("1", "350").click("Save Changes").waitFor("Pixel 8, 350").waitGone("Drag handle")
        app.click("Pixel 6a, 280").click("Item Stat").choose("Published", "Rejected").type("Exception of Reject", "Too old")
        app.sent { click("Save Changes") } // the status sent, then the items page opened again
        assertEquals(
            listOf(listOf("Pixel 8", "350", "published", ""), listOf("Pixel 6a", "280", "rejected", "Too old")),
            items().map { listOf(it["model"], it["price"], it["Stat"], it["Er"]) }
        )

        app.click("bi-arrow-left").manager("Listing Query Manager").clickOnScreen("bi-plus-lg").type("Name", "Gadgets").click("Save Changes")
        // The new query takes the type's first field, model, with the value Pixel 8.
        app.waitGone("Drag handle").click("Queries").click("Add Query").retype("Pixel 8").click("Save Changes").waitFor("Query  0 : model ")
        assertEquals(listOf("model::=::Pixel 8"), UI.appAPI.single().queries)

        // Uploads the saved .app so that Applin View can fetch the project by its ID.
        releaseProject()
        // A fresh studio opens app.one as its users would, and the Gadgets page shows both items
        // with their current values.
        startStudio().openDrawer().click("Open in Applin View").type("App ID", "app.one").click("Open").waitFor("Pixel 8, 350").waitFor("Pixel 6a, 280")
    }
}
