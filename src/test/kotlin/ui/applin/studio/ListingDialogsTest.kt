/*
 * Shows each studio dialog alone in a sheet over an empty project and checks what it writes to UI
 * and AppState.toast. Every dialog takes a close callback, counted in closed. That count separates
 * a save that went through, which closes the sheet, from one refused as a duplicate, which shows a
 * toast and leaves the sheet open. Types, fields, categories and APIs are each kept unique by
 * name, while editing an existing entry by its index may keep its own name.
 */
package ui.applin.studio

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.applin.core.AppPage
import ui.applin.core.AppState
import ui.applin.core.UI

/** The manager's dialogs of listing types, their fields and categories, and of APIs and their queries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListingDialogsTest {
    @Before
    fun project() = emptyProject()

    @Test
    fun aBuiltInTypeOrANewOneIsAddedOnceByName() {
        var closed = 0
        // Picking the built-in Info template adds a type with the fields name and value, plus one
        // element that shows $value.
        sheet { StudioNewAppTypeAddOn { closed++ } }.click("Info").click("Add Listing Type")
        assertEquals(listOf("Info"), UI.appTypes.map { it.name })
        assertEquals(listOf("name", "value"), UI.appTypes[0].fields.map { it.name })
        assertEquals("\$value", UI.appTypes[0].elements[0].text)

        sheet { StudioNewAppTypeAddOn { closed++ } }.click("Info").click("Add Listing Type")
        assertEquals("This listing type has already exists.", AppState.toast)

        val page = sheet { StudioNewAppTypeAddOn { closed++ } }.click("New Listing Type")
        // A new type named like an existing one is refused and the sheet stays open, so the same
        // page is retyped and saved as Book.
        page.type("Listing Type Name", "Info").click("Save Changes")
        assertEquals(1, UI.appTypes.size)
        page.type("0", "Book").click("Save Changes")
        assertEquals(listOf("Info", "Book"), UI.appTypes.map { it.name })
        // Only the first Info and Book closed their sheets: 1 + 1 = 2.
        assertEquals(2, closed)
    }

    @Test
    fun fieldsAndCategoriesOfATypeHaveUniqueNames() {
        UI.appTypes.add(ui.applin.core.AppType("Book"))
        var closed = 0
        sheet { StudioAddFieldInListingType(0) { closed++ } }.expandSheet().type("Name", "title").click("Save Changes")
        // A dotted name gets a hint with the dot turned into a space (author.name becomes "author
        // name"), the Text type by default, and the typed Max of 40.
        sheet { StudioAddFieldInListingType(0) { closed++ } }.expandSheet().type("Name", "author.name").type("Max", "40").click("Save Changes")
        sheet { StudioAddFieldInListingType(0) { closed++ } }.expandSheet().type("Name", "title").click("Save Changes")
        assertEquals("This field has already exists.", AppState.toast)
        // Only title and author.name closed their sheets; the repeated title did not.
        assertEquals(2, closed)
        val author = UI.appTypes[0].fields[1]
        assertEquals(listOf("author.name", "author name", "Text", "40"), listOf(author.name, author.hint, author.type, author.max.toString()))

        // A fast edit keeps what it doesn't show; a field may keep its own name.
        sheet { StudioAddFieldInListingType(0, true, true, 1, author.name, author.type, author.hint, "40", "", false) { closed++ } }
            .type("1", "Writer").click("Save Changes")
        // Only the hint changed; the name and the max are as they were.
        assertEquals(listOf("author.name", "Writer", 40), UI.appTypes[0].fields[1].let { listOf(it.name, it.hint, it.max) })

        sheet { StudioAddCate(0) { closed++ } }.type("Category Name", "Novels").click("Save Changes")
        sheet { StudioAddCate(0) { closed++ } }.type("Category Name", "Novels").click("Save Changes")
        assertEquals("This category has already exists.", AppState.toast)
        // Given a category index, the dialog renames that category instead of adding one, so
        // Novels becomes Poems.
        sheet { StudioAddCate(0, 0) { closed++ } }.type("0", "Poems").click("Save Changes")
        assertEquals(listOf("Poems"), UI.appTypes[0].categories.map { it.name })
    }

    @Test
    fun anApiHasAUniqueNameAndQueriesOfTheFieldsOfItsPagesType() {
        UI.appTypes.add(ui.applin.core.AppType("Book", fields = mutableListOf(ui.applin.core.AppTypeField("title"))))
        UI.appPages.add(AppPage(type = "Listing").apply { name = "books"; listingType = "Book" })
        var closed = 0
        sheet { StudioAddAPI { closed++ } }.type("Name", "books").click("Save Changes")
        sheet { StudioAddAPI { closed++ } }.type("Name", "books").click("Save Changes")
        assertEquals("This API has already exists.", AppState.toast)
        assertEquals(listOf("books"), UI.appAPI.map { it.name })

        // Started from "::::" with index -1, the dialog adds a query; the next dialog edits that
        // query at index 0, changing its field from title to ID and its value to 7.
        sheet { StudioOQLEditorDialog("::::", 0, 0, -1) { closed++ } }.type("Value", "Dune").click("Save Changes")
        sheet { StudioOQLEditorDialog(UI.appAPI[0].queries[0], 0, 0, 0) { closed++ } }
            .choose("title", "ID").retype("7").click("Save Changes")
        assertEquals(listOf("ID::=::7"), UI.appAPI[0].queries)
        // One close for the API and one for each query save: 1 + 2 = 3.
        assertEquals(3, closed)
    }
}
