package ui.applin.studio

import app.pagetypes.InfoTypeFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.AppDriver
import ui.applin.core.AppState
import ui.applin.core.AppType
import ui.applin.core.Post
import ui.applin.core.UI
import ui.applin.core.myJson

/** The manager's item dialogs: a new item of a picked type, an item's fields edited and its status set. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ItemDialogsTest {
    @Before
    fun project() {
        System.setProperty("applin.server", server.start(0))
        emptyProject()
        AppDriver.keys("ui.applin:email" to "ann@example.com")
        UI.appTypes.add(AppType("Chat"))
        UI.appTypes.add(InfoTypeFactory.typeInfo())
    }

    /** The project's items on the server, each by its fields. */
    private fun items(): List<Map<String, String>> {
        var reply = "[]"
        runBlocking { Post("item-list", mapOf("app" to "app.one")) { reply = it } }
        return myJson.decodeFromString(JsonArray.serializer(), reply).map { item -> item.jsonObject.mapValues { it.value.jsonPrimitive.content } }
    }

    @Test
    fun anItemOfTheFirstListedTypeIsSentThenEditedAndItsStatusSet() {
        var added = ""
        showManagerPage { StudioNewItemDialog({}) { added = it } }.click("Add Item").waitFor("Send Item")
            .type("0", "Color").type("1", "Blue").click("Send Item").until { added == "Info" }
        val item = items().single()
        assertEquals(listOf("Info", "Color", "Blue", "published"), listOf(item["Type"], item["name"], item["value"], item["Stat"]))

        var closed = 0
        val id = item.getValue("ID").toInt()
        showManagerPage { StudioListingItemMenu(id, item, "Info", false) { closed++ } }.click("Edit Item")
            .type("0", "Shade").type("1", "Red").click("Save Changes").until { items()[0]["value"] == "Red" }
        assertEquals("Shade", items()[0]["name"])

        showManagerPage { StudioListingItemMenu(id, items()[0], "Info", false) { closed++ } }.click("Item Stat")
            .choose("Published", "Rejected").type("Exception of Reject", "Too short").click("Save Changes").until { closed == 2 }
        assertEquals(listOf("rejected", "Too short"), items()[0].let { listOf(it["Stat"], it["Er"]) })
        assertEquals(listOf("Studio.Page", "listing.items"), listOf(AppState.routePage, AppState.studioPage))
    }
}
