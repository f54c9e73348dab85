/*
 * Supplies the studio's add-element picker and the menu of actions for a single element. The
 * picker walks a fixed list of sections. Each section holds element kinds that pair a preview
 * composable with a factory for a new ElementItem. Tapping a card builds the item, passes it to
 * onAdd and closes the sheet. The action menu is a plain list of entries, each wired to the
 * callback given for it.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.BottomDialog
import ui.applin.core.ElementItem
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.str

/** One kind of element the add dialog offers: its card's preview and the element it adds. */
private class ElementKind(val preview: @Composable () -> Unit, val element: () -> ElementItem)

/**
 * A generic card shows an icon over a small label, for kinds that have no preview of their own.
 */
private fun kind(label: String, logo: String, element: () -> ElementItem) = ElementKind({
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        SetLogo(logo, 32)
        P(label, "secondary", 12)
    }
}, element)

/**
 * Heading previews shrink by level: 34 - 3 × level gives 31 for H1 and 16 for H6.
 */
private fun heading(level: Int) = ElementKind({ P("H$level", "dark", 34 - 3 * level, "bold") }) {
    ElementItem(type = "H$level", text = str("@heading"))
}

/** The element kinds by section, as the renderers (elements()) draw them. */
private fun elementSections(): List<Pair<String, List<ElementKind>>> = listOf(
    "@text_e_book_elements" to (1..6).map { heading(it) } + listOf(
        ElementKind({ P(str("@text")) }) { ElementItem(type = "P", text = str("@text")) },
        ElementKind({ StudioLi(text = str("@text")) }) { ElementItem(type = "Li", text = str("@text")) },
        kind("Quote", "bi bi-quote:secondary") { ElementItem(type = "Quote", text = str("@text")) },
        kind("Term", "bi bi-journal:secondary") { ElementItem(type = "Term", title = str("@term_title"), text = str("@term_text")) },
        kind("Code", "bi bi-code:secondary") { ElementItem(type = "Code", text = str("@text")) },
        ElementKind({ P(str("@new_line")) }) { ElementItem(type = "Br") },
        ElementKind({ P(str("@line")) }) { ElementItem(type = "Hr") },
    ),
    "@content_elements" to listOf(
        kind("Logo", "bi bi-star:primary") { ElementItem(type = "Logo", logo = "bi bi-star:primary") },
        kind("Icon", "bi bi-image:secondary") { ElementItem(type = "Icon") },
        kind("Photo", "bi bi-image:secondary") { ElementItem(type = "Photo") },
        kind("Video", "bi bi-play-btn:secondary") { ElementItem(type = "Video") },
        kind("Web", "bi bi-globe:secondary") { ElementItem(type = "Web") },
        kind("Slider", "bi bi-images:secondary") { ElementItem(type = "Slider") },
        kind("Info", "bi bi-info-circle:secondary") { ElementItem(type = "Info", title = str("@title"), text = str("@text")) },
        kind(str("@tag"), "bi bi-tag:secondary") { ElementItem(type = "Tag", items = mutableListOf(str("@tag"))) },
        kind("Item", "bi bi-list:secondary") { ElementItem(type = "Item", logo = "bi bi-star:primary", text = str("@text")) },
    ),
    "@control_elements" to listOf(
        kind(str("@click_me"), "bi bi-hand-index:primary") { ElementItem(type = "Button", text = str("@click_me")) },
        kind("Progress", "bi bi-hourglass:secondary") { ElementItem(type = "Progress", progress = 50) },
        kind("Loading", "bi bi-arrow-repeat:secondary") { ElementItem(type = "Loading", indeterminate = true) },
    ),
    "@form_elements" to listOf(
        ElementKind({ StudioElementInput() }) { ElementItem(type = "Input", hint = str("@input")) },
        ElementKind({ DisabledDropdownMenu() }) { ElementItem(type = "Select", items = mutableListOf(str("@text"))) },
        ElementKind({ StudioCheckBox(str("@checked_me"), true, false) {} }) { ElementItem(type = "Checkbox", text = str("@checked_me")) },
        kind(str("@radio"), "bi bi-record-circle:secondary") { ElementItem(type = "Radio", items = mutableListOf(str("@radio"))) },
        kind(str("@switched_me"), "bi bi-toggle-on:primary") { ElementItem(type = "Switch", text = str("@switched_me")) },
        kind(str("@upload_file"), "bi bi-upload:primary") { ElementItem(type = "Upload", text = str("@upload_file")) },
    ),
    "@widget_elements" to listOf(
        kind("Page", "bi bi-file:secondary") { ElementItem(type = "Page") },
        kind("Listing", "bi bi-view-list:secondary") { ElementItem(type = "Listing") },
        kind("Box", "bi bi-grid:secondary") { ElementItem(type = "Box") },
        kind("Row", "bi bi-layout-three-columns:secondary") { ElementItem(type = "Row") },
        kind("Column", "bi bi-layout-split:secondary") { ElementItem(type = "Column") },
    ),
)

/**
 * The element kinds of page [x] by section, each on a card showing what it looks like; a tap
 * hands a new element of that kind to [onAdd] and closes the dialog.
 */
@Composable
fun StudioAddElementDialog(x: Int, onDismiss: () -> Unit, onAdd: (ElementItem) -> Unit) {
    // elementSections is rebuilt on each composition, and each tap calls its factory. Every added
    // element is therefore a new ElementItem with its own item lists.
    BottomDialog(onDismiss) {
        P(str("@add_element"), "dark", 20, "bold", modifier = Modifier.padding(horizontal = 20.dp))
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Section titles are resource keys, turned into text here. pageId passes page x only
            // to the title's P.
            elementSections().forEach { (title, kinds) ->
                P(str(title), "dark", 16, "bold", modifier = Modifier.padding(start = 20.dp, top = 10.dp), pageId = x)
                HorizontalScrollRow(Modifier.padding(horizontal = 12.dp)) {
                    kinds.forEach { kind ->
                        StudioElementCard({
                            // onAdd receives the element before the sheet is dismissed.
                            onAdd(kind.element())
                            onDismiss()
                        }) { kind.preview() }
                    }
                }
            }
        }
    }
}

/**
 * The menu of one element (or of a listing type's field or category, or a query): add, edit, edit
 * fast (shown when [hot] is set and it has a title), move up and down, duplicate, delete. [allFun]
 * closes it; each other entry calls its own function.
 */
@Composable
fun StudioEditElementInside(
    allFun: () -> Unit,
    addFun: () -> Unit,
    editFun: () -> Unit,
    editFastFun: () -> Unit,
    upFun: () -> Unit,
    downFun: () -> Unit,
    dupFun: () -> Unit,
    deleteFun: () -> Unit,
    addTitle: String = str("@add_element"),
    editTitle: String = str("@edit_element"),
    editFastTitle: String? = str("@edit_element_fast"),
    upTitle: String = str("@up_element"),
    downTitle: String = str("@down_element"),
    dupTitle: String = str("@duplicate_element"),
    deleteTitle: String = str("@delete_element"),
    hot: Boolean = true,
) {
    // allFun is the sheet's dismiss action. The entries do not call it themselves, so whether the
    // menu closes after a choice depends on the function passed in.
    BottomDialog(allFun) {
        Column(Modifier.padding(16.dp), Arrangement.Top, Alignment.Start) {
            Item("bi bi-plus-lg", addTitle, onClick = addFun)
            Item("bi bi-pen", editTitle, onClick = editFun)
            // Passing null as editFastTitle, or false as hot, leaves the fast-edit entry out.
            if (hot && editFastTitle != null) Item("bi bi-text-center", editFastTitle, onClick = editFastFun)
            Item("bi bi-chevron-up", upTitle, onClick = upFun)
            Item("bi bi-chevron-down", downTitle, onClick = downFun)
            Item("bi bi-clipboard", dupTitle, onClick = dupFun)
            // The entries always appear in this fixed order, whatever functions are passed.
            Item("bi bi-archive:red", deleteTitle, onClick = deleteFun)
        }
    }
}
