/*
 * Dialogs for the items of a project's listing types. The new-item dialog first shows a row of
 * type cards and then opens EditorListingItem on a map seeded from the chosen type's fields. The
 * item menu is a small state machine on `op`: "menu", "edit", "hot" or "stat". The editors write
 * into a remembered mutable map, and saving runs on AppScope.scope so the request is not tied to
 * the dialog's composition.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ui.applin.core.AppScope
import ui.applin.core.BottomDialog
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.MarketLists
import ui.applin.core.Selector
import ui.applin.core.UI
import ui.applin.core.YesDialogText
import ui.applin.core.elements4ListingEdit
import ui.applin.core.str
import unnamed.EditorListingItem

// The items of a project's listing types on the server (the manager's "listing.items" page): a
// new one of a type the user picks, an item's fields edited, its status set.

/** A new item: its listing type (not chats, orders or tickets), then its fields; [onAdded] gets the type's name. */
@Composable
fun StudioNewItemDialog(onDismiss: () -> Unit, onAdded: (String) -> Unit) {
    val types = UI.appTypes
    // Starts on the first type that is not a ticket, order or chat. If every type is one of those,
    // or the list is empty, this is -1.
    val selectedCardIndex2 = remember { mutableIntStateOf(types.indexOfFirst { it.name !in setOf("Ticket", "Order", "Chat") }) }
    var fields by remember { mutableStateOf(false) }
    // getOrNull turns -1 or any stale index into a null type. With a null type the add button does
    // nothing and the editor never opens.
    val type = types.getOrNull(selectedStudioNewItemCard(selectedCardIndex2))
    // The fields start with their type's values; the editor writes into this one map.
    val values = remember(type) { type?.fields.orEmpty().associate { it.name to it.value }.toMutableMap() }
    // The editor shows only after the add button was pressed with a type chosen. Otherwise the
    // type chooser stays.
    if (fields && type != null) EditorListingItem(
        item = values, onDismiss = onDismiss,
        isNew = false, listingType = type.name
    ) {
        // onAdded runs only after saveNewItem returns, and it receives the type name captured when
        // the editor was built.
        AppScope.scope.launch {
            saveNewItem(it, selectedCardIndex2)
            onAdded(type.name)
        }
    }
    else YesDialogText("@item_listing_type", "@please_choose_your_item_listing_type", str("@add_item"), onDismiss, {
        // With no type chosen, `fields` stays false and the chooser remains open.
        if (type != null) fields = true
    }) {
        LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each card reads and sets the shared selected index, which drives `type` and so
            // re-keys `values`.
            items(types.size) { newItemCard(it, types, selectedCardIndex2) }
        }
    }
}

/**
 * The menu of item [id] of listing type [listingType] in the manager: edit its fields (all, or
 * with [fast] its hot ones, which a long press opens at once) or set its status.
 */
@Composable
fun StudioListingItemMenu(id: Int, item: Map<String, String>, listingType: String, fast: Boolean, onDismiss: () -> Unit) {
    // With `fast`, the sheet skips the menu and opens the hot-field editor directly.
    var op by remember { mutableStateOf(if (fast) "hot" else "menu") }
    // An item with no "Stat" entry is shown as "published". A missing "Er" is shown as empty.
    val stat = remember { mutableStateOf(item["Stat"] ?: "published") }
    val er = remember { mutableStateOf(item["Er"] ?: "") }
    // Guards against double taps: a save starts only while this is false.
    val save = remember { mutableStateOf(false) }
    // A copy of [item], so the editors change only this map.
    val values = remember { item.toMutableMap() }
    when (op) {
        "menu" -> BottomDialog(onDismiss) {
            Item("bi bi-pen:primary", str("@edit_item")) { op = "edit" }
            Item("bi bi-lightning:primary", str("@edit_item_fast")) { op = "hot" }
            Item("bi bi-check2-circle:primary", str("@item_stat")) { op = "stat" }
        }
        "edit", "hot" -> EditorListingItem(item = values, hot = op == "hot", onDismiss = onDismiss, listingType = listingType) {
            // Sends the item id and the edited values once the editor confirms.
            AppScope.scope.launch { elements4ListingEdit(id, it) }
        }
        "stat" -> YesDialogText("@item_stat", positiveText = str("@save_changes"), onDismissRequest = onDismiss, onYesClick = {
            if (!save.value) {
                // Set before launching, so a second tap while the request is pending is ignored.
                save.value = true
                AppScope.scope.launch {
                    changeStatusDialogAction(id, stat, er, save)
                    // The dialog closes only after changeStatusDialogAction has finished.
                    onDismiss()
                }
            }
        }) {
            val modifier = Modifier.padding(horizontal = 16.dp)
            // The labels are the localized "@" keys of array_stat, while the stored values are the
            // raw entries.
            Selector(MarketLists.array_stat.map { str("@$it") }, MarketLists.array_stat, stat.value, { stat.value = it }, modifier.fillMaxWidth())
            Input(er.value, { er.value = it }, placeholder = str("@exception_of_reject"), modifier = modifier)
        }
    }
}
