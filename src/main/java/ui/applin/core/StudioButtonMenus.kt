package ui.applin.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import editor.EditorAppNavItem
import editor.EditorFloatButton
import kotlinx.serialization.encodeToString

// The studio's menus of the buttons a page shows in the studio (mode 0): a button of the app's
// navigation bar and a floating button of the page. Each edit is saved with updatePage().

/** The menu of button [index] of the app's navigation bar. */
@Composable
fun StudioNavButtonMenu(index: Int, onDismiss: () -> Unit) {
    // "" closes the menu: AddNavButtonAction clears it before it adds.
    val op = remember { mutableStateOf("menu") }
    val items = UI.appNav.items
    val done = {
        updatePage()
        onDismiss()
    }
    when (op.value) {
        "" -> done()
        "edit" -> EditorAppNavItem(index, false, done)
        "menu" -> BottomDialog(onDismiss) {
            Item("bi bi-pen:primary", str("@edit_button")) { op.value = "edit" }
            Item("bi bi-chevron-up:primary", str("@back_to_start")) {
                items.add(0, items.removeAt(index))
                done()
            }
            Item("bi bi-chevron-down:primary", str("@send_to_end")) {
                items.add(items.removeAt(index))
                done()
            }
            Item("bi bi-plus-lg:primary", str("@add_button")) {
                if (items.size >= 5) toast(str("@cannot_add_appnav_button_over_5_buttons")) else AddNavButtonAction(op)()
            }
            Item("bi bi-trash:danger", str("@delete_button")) {
                // The bar keeps at least two buttons.
                if (items.size <= 2) toast(str("@cannot_remove_appnav_buttons_when_are_less_than_3"))
                else {
                    items.removeAt(index)
                    done()
                }
            }
        }
    }
}

/** The menu of floating button [index] of page [pageIndex]. */
@Composable
fun StudioFloatButtonMenu(pageIndex: Int, index: Int, onDismiss: () -> Unit) {
    // "" closes the menu: AddFloatButtonAction clears it before it adds.
    val op = remember { mutableStateOf("menu") }
    val buttons = UI.appPages[pageIndex].floatButtons
    val done = {
        updatePage()
        onDismiss()
    }
    when (op.value) {
        "" -> done()
        "edit" -> EditorFloatButton(pageIndex, index, false, done)
        "fast" -> EditorFloatButton(pageIndex, index, true, done)
        "menu" -> BottomDialog(onDismiss) {
            Item("bi bi-pen:primary", str("@edit_fav_button")) { op.value = "edit" }
            Item("bi bi-pen:primary", str("@edit_float_button_fast")) { op.value = "fast" }
            Item("bi bi-chevron-up:primary", str("@up_float_button")) {
                if (index > 0) buttons.add(index - 1, buttons.removeAt(index))
                done()
            }
            Item("bi bi-chevron-down:primary", str("@down_float_button")) {
                if (index < buttons.size - 1) buttons.add(index + 1, buttons.removeAt(index))
                done()
            }
            Item("bi bi-clipboard:primary", str("@duplicate_float_button")) {
                buttons.add(index + 1, myJson.decodeFromString(FloatButton.serializer(), myJson.encodeToString(buttons[index])))
                done()
            }
            Item("bi bi-plus-lg:primary", str("@add_float_button")) { AddFloatButtonAction(pageIndex, op)() }
            Item("bi bi-trash:danger", str("@delete_float_button")) {
                buttons.removeAt(index)
                done()
            }
        }
    }
}
