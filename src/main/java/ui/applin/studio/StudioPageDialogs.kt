/*
 * Provides two bottom dialogs over the global project model UI: one appends a new page of a chosen
 * type, and the other is the per-page menu. Every change mutates UI.appPages, UI.appSettings or
 * UI.appNav in place and then calls updatePage(). The page menu is a small state machine on op:
 * picking an entry sets op to a sub-dialog name, and the when block swaps the menu for that
 * dialog. The float and nav editors read the button index stored just before op changes. Opening a
 * page editor writes key "json:page" and AppState.studioPageOnEdit once StudioOpenPage has
 * switched the route.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import editor.EditorAppNavItem
import editor.EditorFloatButton
import kotlinx.serialization.encodeToString
import ui.applin.core.AddFloatButtonAction
import ui.applin.core.AddNavButtonAction
import ui.applin.core.AppPage
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.BreakPageAction
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.RemovePageAction
import ui.applin.core.UI
import ui.applin.core.YesDialogText
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.setKey
import ui.applin.core.str
import ui.applin.core.toast
import ui.applin.core.updatePage

/** The page types a project can add, with the name and icon the studio shows for each. */
private val pageTypes = listOf(
    Triple("Main", "@main_page", "bi bi-layout-sidebar:info"),
    Triple("Form", "@form_page", "bi bi-input-cursor:primary"),
    Triple("Text", "@text_page", "bi bi-file-earmark-text:primary"),
    Triple("MarkDown", "@markdown_page", "bi bi-markdown"),
    Triple("Splash", "@splash_page", "bi bi-lightning-charge:warning"),
    Triple("Photo", "@photo_page", "bi bi-image:info"),
    Triple("Video", "@video_page", "bi bi-play-btn:danger"),
    Triple("Web", "@web_page", "bi bi-browser-chrome:info"),
    Triple("Blank", "@blank_page", "bi bi-file:primary"),
    Triple("Wizard", "@wizard_page", "bi bi-sliders"),
    Triple("EBook", "@ebook_page", "bi bi-book:warning"),
    Triple("Chat", "@chat_page", "bi bi-chat:info"),
    Triple("Term", "@term_page", "bi bi-journal:primary"),
    Triple("PDF", "@pdf_page", "bi bi-file-pdf:danger"),
    Triple("Profile", "@profile_page", "bi bi-person-circle"),
    Triple("Listing", "@listing_page", "bi bi-view-list"),
)

/** Adds a page of the type the user picks at the end of the project's pages, and saves it. */
@Composable
fun StudioNewPageDialog(onDismiss: () -> Unit) {
    BottomDialog(onDismiss) {
        P(str("@please_choose_your_page_type"), "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
        LazyColumn(Modifier.padding(horizontal = 8.dp)) {
            // Each entry's first value becomes AppPage.type; the second is a string key passed
            // through str, and the third is the icon spec given to Item.
            items(pageTypes) { (type, name, logo) ->
                Item(logo, str(name)) {
                    // Wizard and e-book pages show their elements page by page: they start with one.
                    UI.appPages.add(
                        AppPage(type = type).apply { if (type == "Wizard" || type == "EBook") pages.add(mutableListOf()) }
                    )
                    // New pages are appended, so existing page indices, and the mainPage index
                    // that points at one, stay valid.
                    updatePage()
                    onDismiss()
                }
            }
        }
    }
}

/**
 * The menu of page [index] of the project: edit it (its form, or its JSON), rename, make it the
 * main page, duplicate, hide or delete it, add a floating button to it or a button to the app's
 * navigation bar, and edit each of its floating buttons and each button of the bar; wizard and
 * e-book pages also break in a new inner page or remove the inner page on screen.
 */
@Composable
fun StudioEditPageDialog(onDismiss: () -> Unit, page: AppPage, index: Int) {
    // "" closes the menu: the inner-page actions clear it before they act.
    val op = remember { mutableStateOf("menu") }
    // Starts from the page's current name; the text is trimmed only when saved.
    var name by remember { mutableStateOf(page.name) }
    // The float button or nav item that "float" or "nav" edits.
    var button by remember { mutableStateOf(0) }
    // Shared close path of the float and nav editors: their changes are persisted through
    // updatePage before the dialog closes.
    val done = {
        updatePage()
        onDismiss()
    }
    // Setting op recomposes into exactly one branch, so the menu disappears when a sub-dialog
    // opens, and the sub-dialog's own dismiss closes everything.
    when (op.value) {
        "" -> onDismiss()
        "float" -> EditorFloatButton(index, button, onDismiss = done)
        "nav" -> EditorAppNavItem(button, onDismiss = done)
        "edit" -> StudioOpenPage("pages", str("@page_edit")) {
            // This lambda is StudioOpenPage's onDismiss, so it runs right after the route has
            // switched. The index is stored as text under "json:page", and studioRemovePage
            // refuses to delete the page whose index equals that value.
            setKey("json:page", index.toString())
            // Marks that the form editor is open; the JSON editor branch below clears the flag
            // instead.
            AppState.studioPageOnEdit = true
            onDismiss()
        }
        "code" -> StudioOpenPage("code", str("@edit_page_json_editor")) {
            setKey("json:page", index.toString())
            AppState.studioPageOnEdit = false
            onDismiss()
        }
        "name" -> YesDialogText("@page_name", positiveText = str("@save_changes"), onDismissRequest = onDismiss, onYesClick = {
            page.name = name.trim()
            updatePage()
            onDismiss()
        }) {
            // Edits only the local name. page.name changes, trimmed, only when the user saves, and
            // dismissing leaves it as it was.
            Input(name, { name = it }, placeholder = str("@page_name"), modifier = Modifier.padding(horizontal = 16.dp))
        }
        "delete" -> YesDialogText("@delete_page", "@do_you_want_to_remove", str("@yes"), onDismiss, {
            // studioRemovePage may refuse with a toast (only page, main page, or the page on
            // edit); the dialog closes either way.
            studioRemovePage(index)
            onDismiss()
        }) {}
        "menu" -> BottomDialog(onDismiss) {
            // The title shows the index and then the name, falling back to the index when the name
            // is empty; an unnamed page 3 shows "3 (3)" after the label.
            P("${str("@pageaa")} $index (${page.name.ifEmpty { "$index" }})", "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
            Item("bi bi-pen:primary", str("@edit_page")) { op.value = "edit" }
            Item("bi bi-braces:primary", str("@edit_page_json_editor")) { op.value = "code" }
            Item("bi bi-input-cursor:primary", str("@page_name")) { op.value = "name" }
            Item("bi bi-plus-circle:primary", str("@add_float_button")) {
                // The action is built with the page index and op and invoked at once; updatePage
                // then saves whatever it added.
                AddFloatButtonAction(index, op)()
                updatePage()
            }
            Item("bi bi-patch-plus:primary", str("@add_nav_button")) {
                // The bar holds at most five buttons.
                if (UI.appNav.items.size >= 5) toast(str("@cannot_add_appnav_button_over_5_buttons"))
                else {
                    // Reached only while the bar has fewer than five items.
                    AddNavButtonAction(op)()
                    updatePage()
                }
            }
            // Lists one entry per floating button of this page, identified by position. The index
            // goes into button before op switches, so EditorFloatButton receives both.
            page.floatButtons.indices.forEach { b ->
                Item("bi bi-pen:primary", "${str("@edit_fav_button")} $b") {
                    button = b
                    op.value = "float"
                }
            }
            // Nav items belong to the whole app rather than to this page, so every page's menu
            // lists the same entries.
            UI.appNav.items.forEachIndexed { n, item ->
                Item("bi bi-pen:primary", "${str("@nav_item")} $n (${item.text})") {
                    button = n
                    op.value = "nav"
                }
            }
            Item("bi bi-bookmark-star-fill:primary", str("@set_as_main_page")) {
                // mainPage is a page index, so later inserts and removals have to shift it (see
                // duplicate below and studioRemovePage).
                UI.appSettings.mainPage = index
                updatePage()
                onDismiss()
            }
            Item("bi bi-layers:primary", str("@duplicate_page")) {
                // Makes a deep copy by a JSON round trip through myJson, so the duplicate shares
                // no mutable lists with the source; it is inserted right after the source.
                UI.appPages.add(index + 1, myJson.decodeFromString(AppPage.serializer(), myJson.encodeToString(page)))
                // Inserting at index + 1 moves every later page up by one, so a main page after
                // the source moves with it: with source 2 and main 4, main becomes 5. A main page
                // at or before the source keeps its number.
                if (UI.appSettings.mainPage > index) UI.appSettings.mainPage = UI.appSettings.mainPage + 1
                updatePage()
                onDismiss()
            }
            Item("bi bi-eye-slash:primary", str("@hide_page")) {
                // Only the studio visibility flag changes; the page stays in appPages.
                page.studioShow = false
                updatePage()
                onDismiss()
            }
            // Only these page types keep inner pages in page.pages.
            if (page.type == "Wizard" || page.type == "EBook") {
                Item("bi bi-file-break:primary", str("@break_page")) { BreakPageAction(index, op)() }
                Item("bi bi-trash:danger", str("@delete_current_page")) {
                    // Targets the inner page on screen, as insidePage reads it from the stored
                    // per-page key.
                    RemovePageAction(index, insidePage(index), op)()
                }
            }
            // Goes through the confirm dialog rather than removing the page at once.
            Item("bi bi-trash:danger", str("@delete_page")) { op.value = "delete" }
        }
    }
}
