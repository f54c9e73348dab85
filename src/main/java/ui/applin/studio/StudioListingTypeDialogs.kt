/*
 * Dialogs that change the project's listing types inside UI.appTypes: adding a built-in or new
 * type, renaming it, and adding or editing its fields and categories. Every confirm follows the
 * same order. A blank name gives a "please complete" toast, a duplicate name gives an "already
 * exists" toast, and otherwise the list is changed in place, studioSave persists it, and the
 * dialog closes. The index parameters point into the live lists and are read again on confirm, so
 * they must still be valid when the user saves.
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
import app.pagetypes.InfoTypeFactory
import app.pagetypes.ItemTypeFactory
import app.pagetypes.TermTypeFactory
import ui.applin.core.AppType
import ui.applin.core.AppTypeCategory
import ui.applin.core.AppTypeField
import ui.applin.core.Br
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.MarketLists
import ui.applin.core.P
import ui.applin.core.Selector
import ui.applin.core.UI
import ui.applin.core.YesDialogText
import ui.applin.core.findAppTypeByName
import ui.applin.core.str
import ui.applin.core.toast

// The listing types of a project (UI.appTypes, the manager's "listing.types" page): added from the
// built-in ones or named anew, their fields and categories. Each change is saved (studioSave).

/** The built-in listing types: items, infos and terms with their fields and elements, and the runtime's chats, orders and tickets. */
private fun builtInListingTypes(): List<AppType> = listOf(
    ItemTypeFactory.typeItem(), InfoTypeFactory.typeInfo(), TermTypeFactory.typeTerm(),
    AppType("Chat", "bi bi-chat"), AppType("Order", "bi bi-cart"), AppType("Ticket", "bi bi-ticket"),
)

private fun completeField(name: String) = toast(str("@please_complete_0_field").replace("{0}", str(name)))

/** Adds a built-in listing type the user picks, or a new one named in StudioAddListingType. */
@Composable
fun StudioNewAppTypeAddOn(endFun: () -> Unit) {
    // Fresh built-in instances are made once per dialog; the one that gets added is this
    // remembered object.
    val types = remember { builtInListingTypes() }
    val cards = remember { types.map { StudioCard(it.logo, it.name) } }
    val selectedCardIndex = remember { mutableIntStateOf(0) }
    // Shared with NewAppTypeItemContent, which keeps the selected index and name in step.
    val selectedCard = remember { mutableStateOf(cards[0].name) }
    var named by remember { mutableStateOf(false) }
    // Naming a new type replaces this dialog, and closing that one ends this flow through endFun.
    if (named) StudioAddListingType(onDismiss = endFun)
    else YesDialogText("@add_listing_type", "@choose_your_built_in_listing_type", str("@add_listing_type"), endFun, {
        val type = types[selectedCardIndex.intValue]
        // A built-in type can be added only while no type of the same name exists.
        if (findAppTypeByName(type.name) >= 0) toast(str("@this_listing_type_has_already_exists"))
        else {
            UI.appTypes.add(type)
            studioSave()
            endFun()
        }
    }) {
        // NewAppTypeItemContent returns the card renderer that each lazy item calls with its
        // index.
        val card = NewAppTypeItemContent(cards, selectedCardIndex, selectedCard)
        LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            items(cards.size) { card(this, it) }
        }
        Item("bi bi-plus-lg:primary", str("@new_listing_type")) { named = true }
    }
}

/** Names a new listing type, or renames listing type [sid] and changes its logo; names are unique. */
@Composable
fun StudioAddListingType(sid: Int = -1, onDismiss: () -> Unit) {
    // The default sid of -1, or any index out of range, means a new type.
    val type = UI.appTypes.getOrNull(sid)
    var name by remember { mutableStateOf(type?.name ?: "") }
    // A new type starts with the default logo of a blank AppType.
    var logo by remember { mutableStateOf(type?.logo ?: AppType().logo) }
    YesDialogText(if (type == null) "@new_listing_type" else "@edit_listing_type", "@xad", str("@save_changes"), onDismiss, {
        // Duplicates are checked on the trimmed name. Finding the type's own index passes, so a
        // rename that keeps the name (for example sid 2 saving the name found at 2) is allowed.
        val same = findAppTypeByName(name.trim())
        if (name.isBlank()) completeField("@listing_type_name")
        else if (same >= 0 && same != sid) toast(str("@this_listing_type_has_already_exists"))
        else {
            // New types are appended at the end, so existing indexes stay valid.
            if (type == null) UI.appTypes.add(AppType(name.trim(), logo))
            else {
                // A rename changes the existing object in place, so anything that holds it sees
                // the new name.
                type.name = name.trim()
                type.logo = logo
            }
            studioSave()
            onDismiss()
        }
    }) {
        Input(name, { name = it }, placeholder = str("@listing_type_name"), modifier = Modifier.padding(horizontal = 16.dp))
        Br()
        // The logo is trimmed as it is typed, and the icon shows the current value as a preview.
        Input(logo, { logo = it.trim() }, placeholder = str("@listing_type_logo"), icon = logo, modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * Adds a field to listing type [sid], or with [edit] changes its field [idx]; [fast] shows only its
 * name and hint. Field names are unique in a type. [hot] fields are the ones a fast item edit shows.
 */
@Composable
fun StudioAddFieldInListingType(
    sid: Int,
    edit: Boolean = false,
    fast: Boolean = false,
    idx: Int = -1,
    name: String = "",
    type: String = "Text",
    hint: String = "",
    max: String = "-1",
    value: String = "",
    hot: Boolean = false,
    onDismiss: () -> Unit,
) {
    // All state is seeded from the parameters only on the first composition. Later changes to the
    // parameters do not reset what was typed.
    var newName by remember { mutableStateOf(name) }
    var newType by remember { mutableStateOf(type) }
    var newHint by remember { mutableStateOf(hint) }
    // A max of "-1" is shown as empty. On save, an empty or non-numeric entry, such as "abc", goes
    // back to -1.
    var newMax by remember { mutableStateOf(if (max == "-1") "" else max) }
    var newValue by remember { mutableStateOf(value) }
    // Kept as text for the Selector. It is saved as hot only when it equals "true".
    var newHot by remember { mutableStateOf(hot.toString()) }
    YesDialogText(if (edit) if (fast) "@edit_field_fast" else "@edit_field" else "@add_field", positiveText = str("@save_changes"), onDismissRequest = onDismiss, onYesClick = {
        val fields = UI.appTypes[sid].fields
        val same = fields.indexOfFirst { it.name == newName.trim() }
        if (newName.isBlank()) completeField("@name")
        else if (same >= 0 && (!edit || same != idx)) toast(str("@this_field_has_already_exists"))
        else {
            // A blank hint becomes the trimmed name with dots turned into spaces; for example,
            // "Item.Price" gives "Item Price".
            val field = AppTypeField(newName.trim(), newHint.ifBlank { newName.trim().replace(".", " ") }, newType, newMax.toIntOrNull() ?: -1, newHot == "true", newValue)
            // An edit replaces the field at [idx] with a new object; an add appends the field at
            // the end.
            if (edit) fields[idx] = field else fields.add(field)
            studioSave()
            onDismiss()
        }
    }) {
        val modifier = Modifier.padding(horizontal = 16.dp)
        Input(newName, { newName = it }, placeholder = str("@name"), modifier = modifier)
        Br()
        Input(newHint, { newHint = it }, placeholder = str("@hint"), modifier = modifier)
        // The fast form hides type, max, value and hot. They keep the values passed in and are
        // saved unchanged.
        if (!fast) {
            Br()
            P(str("@input_type"), modifier = modifier)
            Selector(MarketLists.array_input_type, MarketLists.array_input_type, newType, { newType = it }, modifier.fillMaxWidth())
            Br()
            Input(newMax, { newMax = it }, placeholder = str("@max"), modifier = modifier)
            Br()
            Input(newValue, { newValue = it }, placeholder = str("@value"), modifier = modifier)
            Br()
            P(str("@edit_item_fast"), modifier = modifier)
            Selector(MarketLists.array_bool, MarketLists.array_bool_en, newHot, { newHot = it }, modifier.fillMaxWidth())
        }
    }
}

/** Adds a category to listing type [typeIdx], or changes its category [cateIdx]; names are unique in a type. */
@Composable
fun StudioAddCate(typeIdx: Int, cateIdx: Int = -1, callback: () -> Unit) {
    // The category list is taken at composition, and confirm changes this same list.
    val categories = UI.appTypes[typeIdx].categories
    val category = categories.getOrNull(cateIdx)
    var name by remember { mutableStateOf(category?.name ?: "") }
    var logo by remember { mutableStateOf(category?.logo ?: AppTypeCategory().logo) }
    YesDialogText(if (category == null) "@add_category" else "@edit_category", positiveText = str("@save_changes"), onDismissRequest = callback, onYesClick = {
        val same = categories.indexOfFirst { it.name == name.trim() }
        if (name.isBlank()) completeField("@category_name")
        else if (same >= 0 && same != cateIdx) toast(str("@this_category_has_already_exists"))
        else {
            // Both paths store a new AppTypeCategory built from the trimmed name and the logo.
            if (category == null) categories.add(AppTypeCategory(name.trim(), logo))
            else categories[cateIdx] = AppTypeCategory(name.trim(), logo)
            studioSave()
            callback()
        }
    }) {
        Input(name, { name = it }, placeholder = str("@category_name"), modifier = Modifier.padding(horizontal = 16.dp))
        Br()
        Input(logo, { logo = it.trim() }, placeholder = str("@category_logo"), icon = logo, modifier = Modifier.padding(horizontal = 16.dp))
    }
}
