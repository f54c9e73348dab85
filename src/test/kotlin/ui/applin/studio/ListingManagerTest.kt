/*
 * Drives the manager's Listing Types and Listing Query Manager pages through their menus against a
 * test server, with studioAgain run after each test. Each menu action opens a bottom sheet.
 * Waiting until its drag handle is gone makes sure the sheet has closed before the next step, so a
 * click never lands on a stale sheet. Assertions read UI directly once the sheet is gone.
 */
package ui.applin.studio

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.UI

/** The manager's pages of listing types and of APIs: the menus of a type's fields, categories and an API's queries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListingManagerTest {
    @Before
    fun server() = System.setProperty("applin.server", server.start(0)).let {}

    @After
    fun studio() = studioAgain()

    @Test
    fun aTypeIsAddedDuplicatedAndItsFieldsAndCategoriesEditedOneAtATime() {
        val page = managerOf("[]").manager("Listing Types")
        page.clickOnScreen("bi-plus-lg").click("Info").click("Add Listing Type").waitGone("Drag handle")
        // The copy takes the original's name with _duplicated appended.
        page.clickText("Info").click("Duplicate Listing Type").waitGone("Drag handle").waitFor("Info_duplicated")
        assertEquals(listOf("Info", "Info_duplicated"), UI.appTypes.map { it.name })
        // The copy's fields are its own: deleting one of them leaves the original's.
        page.click("Fields").waitFor("value").click("name").click("Delete Field").waitGone("Drag handle")
        assertEquals(listOf("name", "value"), UI.appTypes[0].fields.map { it.name })

        // A field's menu acts on that field once.
        page.clickText("Info_duplicated").click("Delete Listing Type").waitGone("Drag handle")
        page.click("Fields").waitFor("value").click("name").click("Delete Field").waitGone("Drag handle")
        assertEquals(listOf("value"), UI.appTypes[0].fields.map { it.name })
        page.click("Add Field").expandSheet().type("Name", "price").click("Save Changes").waitGone("Drag handle")
        // Up moves price from the last place to the first.
        page.click("price").click("Up Field").waitGone("Drag handle")
        assertEquals(listOf("price", "value"), UI.appTypes[0].fields.map { it.name })

        page.click("Categories").click("Add Category").type("Category Name", "Novels").click("Save Changes").waitGone("Drag handle")
        page.click("Add Category").type("Category Name", "Poems").click("Save Changes").waitGone("Drag handle")
        page.click("Novels").click("Delete Category").waitGone("Drag handle")
        assertEquals(listOf("Poems"), UI.appTypes[0].categories.map { it.name })
    }

    @Test
    fun anApiIsAddedWithAQueryThatIsEditedAndMoved() {
        val page = managerOf("[]").manager("Listing Query Manager")
        page.clickOnScreen("bi-plus-lg").type("Name", "books").click("Save Changes").waitGone("Drag handle")
        page.click("Queries").click("Add Query").retype("Dune").click("Save Changes").waitGone("Drag handle")
        page.click("Add Query").choose("ID", "Title").retype("7").click("Save Changes").waitGone("Drag handle")
        // Query rows read "Query  n : field ", with two spaces and a trailing space, and n counts
        // from 0, so this row is the second query.
        page.click("Query  1 : Title ").click("Up Query")
        // After the move the Title query comes first; each query is stored as field::=::value.
        assertEquals(listOf("Title::=::7", "ID::=::Dune"), UI.appAPI[0].queries)
    }
}
