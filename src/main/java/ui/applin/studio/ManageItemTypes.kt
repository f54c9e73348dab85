/*
 * Renders the studio screen that lists the listing types held in getUI().appTypes. From it the
 * user can add, rename, duplicate, delete and reorder the types and their fields and categories.
 * ItemTypesListView keeps a copied snapshot of that shared list in Compose state, renews it by
 * polling and by callbacks, and draws one ItemTypeCard per entry. Each card changes the shared
 * list directly by position, then calls onRefresh so the parent takes a new snapshot. Short action
 * strings held in remembered state choose which dialog or menu shows, and each dialog gets a
 * callback that clears the string and refreshes.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.AppType
import ui.applin.core.BottomDialog
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.StudioBodyPage
import ui.applin.core.getUI
import ui.applin.core.isLarge
import ui.applin.core.setColor
import ui.applin.core.str

/**
 * Draws one listing type as a card and runs the action picked on it. item is only read for
 * display, and every change goes through getUI().appTypes[itemIdx], so itemIdx must be the type's
 * current position in that shared list. Tapping the card sets actionId to "edit", which opens a
 * menu whose entries replace actionId with their own action. The next composition then either
 * shows that action's dialog or applies the change at once.
 */
@Composable
fun ItemTypeCard(item: AppType, itemIdx: Int, onRefresh: () -> Unit) {
    // Empty means no action is pending; every other value matches one of the branches below.
    val actionId = remember { mutableStateOf("") }
    // Expanded section of the card: "f" shows the fields, "c" the categories
    val category = remember { mutableStateOf("c") }

    // "dup" and "del" change the shared list while composing, so actionId is cleared before the
    // change; otherwise every later composition would run the same change again.
    val action = actionId.value
    if (action == "dup") {
        actionId.value = ""
        // Appends the copy at the end of the list. Each field is copied and both lists are new, so
        // editing the duplicate leaves the original's lists and field objects alone. A name "Cars"
        // becomes "Cars_duplicated", and an empty name stays empty.
        val s = getUI().appTypes[itemIdx]
        getUI().appTypes.add(
            s.copy(
                name = if (s.name.isNotEmpty()) "${s.name}_duplicated" else "",
                fields = s.fields.map { it.copy() }.toMutableList(),
                categories = s.categories.toMutableList()
            )
        )
        onRefresh()
    } else if (action == "edit") {
        // Dismissing the sheet clears the action. Picking an entry replaces "edit", which closes
        // this sheet and leads to the matching branch on the next composition.
        BottomDialog({ actionId.value = "" }) {
            Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Item(
                    iconName = "bi bi-plus-lg",
                    label = str("@add_listing_type"),
                    onClick = {
                        actionId.value = "add"
                    }
                )


                Item(
                    iconName = "bi bi-pen",
                    label = str("@edit_listing_type"),
                    onClick = {
                        actionId.value = "rename"
                    }
                )


                Item(
                    iconName = "bi bi-clipboard",
                    label = str("@duplicate_listing_type"),
                    onClick = {
                        actionId.value = "dup"

                    }
                )


                Item(
                    iconName = "bi bi-archive:red",
                    label = str("@delete_listing_type"),
                    onClick = {
                        actionId.value = "del"

                    }
                )

            }
        }
    } else if (action == "del") {
        actionId.value = ""
        // Removes by position; onRefresh then takes a snapshot without this type, so its card goes
        // away.
        getUI().appTypes.removeAt(itemIdx)
        onRefresh()
    } else if (action == "add") {
        // Opens the dialog for a brand-new type, which is not tied to itemIdx.
        StudioNewAppTypeAddOn(
            endFun = {
                actionId.value = ""
                onRefresh()
            }
        )
    } else if (action == "rename") {
        // Passes this card's position so the dialog works on the same type.
        StudioAddListingType(
            sid = itemIdx
        ) {
            actionId.value = ""
            onRefresh()
        }
    } else if (action == "field.add") {
        StudioAddFieldInListingType(
            sid = itemIdx
        ) {
            actionId.value = ""
            onRefresh()
        }
    } else if (action == "add.cate") {
        StudioAddCate(
            typeIdx = itemIdx
        ) {
            actionId.value = ""
            onRefresh()
        }
    }

    // A tap anywhere on the card that no inner handler takes opens the action sheet through
    // "edit".
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp, horizontal = 0.dp).clickable(
            onClick = {
                actionId.value = "edit"
            }
        ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = setColor("light")
        )
    ) {

        Column(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                SetLogo(item.logo, 50)

                Spacer(Modifier.width(16.dp))

                P(
                    item.name,
                    size = 18,
                    modifier = Modifier.padding(top = 10.dp),
                    weight = "bold",

                    )

            }

            // Field Section
            Item(
                iconName = "",
                label = str("@fields"),
                onClick = {
                    category.value = if (category.value == "f") "" else "f"
                }
            )

            // Only one section is open at a time, because category holds "f", "c" or "". From the
            // default "c", tapping Fields sets "f" and so also closes Categories. Tapping Fields
            // again sets "", which leaves both closed.
            if (category.value == "f") {
                // Each field gets its own remembered action string, tied to its place in this
                // loop. idx is the field's position in the type's fields list and is used for
                // every change below.
                item.fields.forEachIndexed { idx, field ->
                    val selAction = remember { mutableStateOf("") }

                    val fieldSelectedAction = selAction.value

                    // "sel" shows the field menu. Each menu callback replaces "sel" with one
                    // action, and allFun clears it.
                    if (fieldSelectedAction == "sel") {
                        StudioEditElementInside(
                            addTitle = str("@add_field"),
                            editTitle = str("@edit_field"),
                            editFastTitle = str("@edit_field_fast"),
                            upTitle = str("@up_field"),
                            downTitle = str("@down_field"),
                            dupTitle = str("@duplicate_field"),
                            deleteTitle = str("@delete_field"),
                            allFun = { selAction.value = "" },
                            addFun = { selAction.value = "add" },
                            editFun = { selAction.value = "edit" },
                            editFastFun = { selAction.value = "hot" },
                            upFun = { selAction.value = "up" },
                            downFun = { selAction.value = "down" },
                            dupFun = { selAction.value = "dup" },
                            deleteFun = { selAction.value = "del" },
                        )
                    } else if (fieldSelectedAction == "add") {
                        // Opens the same dialog as the card's own "field.add" action, here from a
                        // field's menu.
                        StudioAddFieldInListingType(
                            itemIdx
                        ) {
                            selAction.value = ""
                            onRefresh()
                        }
                    } else if (fieldSelectedAction == "hot") {
                        // "hot" and "edit" open the same dialog filled with this field's current
                        // values and index; they differ only in the third argument. max is passed
                        // as text.
                        StudioAddFieldInListingType(
                            itemIdx,
                            true,
                            true,
                            idx,
                            field.name,
                            field.type,
                            field.hint,
                            field.max.toString(),
                            field.value,
                            field.hot
                        ) {
                            selAction.value = ""
                            onRefresh()
                        }
                    } else if (fieldSelectedAction == "edit") {
                        StudioAddFieldInListingType(
                            itemIdx,
                            true,
                            false,
                            idx,
                            field.name,
                            field.type,
                            field.hint,
                            field.max.toString(),
                            field.value,
                            field.hot
                        ) {
                            selAction.value = ""
                            onRefresh()
                        }
                    } else if (fieldSelectedAction == "up") {
                        // Swaps the field with the one above it by storing copies. For the first
                        // field idx - 1 is -1, so the first lookup throws, the catch ignores it
                        // and the order stays as it was; onRefresh still runs.
                        selAction.value = ""
                        try {
                            val i1 = getUI().appTypes[itemIdx].fields[idx - 1]
                            val i3 = getUI().appTypes[itemIdx].fields[idx].copy()
                            val i2 = i1.copy()
                            getUI().appTypes[itemIdx].fields[idx - 1] = i3
                            getUI().appTypes[itemIdx].fields[idx] = i2

                        } catch (_: Throwable) {
                        }
                        onRefresh()
                    } else if (fieldSelectedAction == "down") {
                        // Mirrors "up" by swapping with the next field. For the last field the
                        // lookup of idx + 1 throws before any write, so nothing moves.
                        selAction.value = ""
                        try {
                            val i1 = getUI().appTypes[itemIdx].fields[idx]
                            val i3 = getUI().appTypes[itemIdx].fields[idx + 1].copy()
                            val i2 = i1.copy()
                            getUI().appTypes[itemIdx].fields[idx] = i3
                            getUI().appTypes[itemIdx].fields[idx + 1] = i2

                        } catch (_: Throwable) {
                        }
                        onRefresh()
                    } else if (fieldSelectedAction == "del") {
                        selAction.value = ""
                        // item.fields is the snapshot's own copy, so this loop keeps drawing the
                        // old list until onRefresh replaces the snapshot.
                        getUI().appTypes[itemIdx].fields.removeAt(idx)
                        onRefresh()
                    } else if (fieldSelectedAction == "dup") {
                        selAction.value = ""
                        // The copy goes at the end of the fields list, not next to the original; a
                        // name "price" becomes "price_duplicated".
                        val f = getUI().appTypes[itemIdx].fields[idx]
                        getUI().appTypes[itemIdx].fields.add(f.copy(name = if (f.name.isNotEmpty()) "${f.name}_duplicated" else ""))
                        onRefresh()
                    }

                    // Tapping a field's row opens its menu by setting "sel".
                    Item(
                        iconName = "bi bi-input-cursor:primary",
                        label = field.name,
                        onClick = {
                            selAction.value = "sel"
                        }
                    )
                }

                // Sets the card-level actionId rather than a field's own state, so the dialog
                // comes from the "field.add" branch.
                Item(
                    iconName = "bi bi-plus-lg:primary",
                    label = str("@add_field"),
                    onClick = {
                        actionId.value = "field.add"
                    }
                )
            }

            Item(
                iconName = "",
                label = str("@categories"),
                onClick = {
                    category.value = if (category.value == "c") "" else "c"
                }
            )

            // The categories are open by default, since category starts as "c".
            if (category.value == "c") {
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    contentPadding = PaddingValues(8.dp, 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    // The first entry of the row is always the add-category card, and it sets
                    // "add.cate" on the card's action.
                    item {
                        Card(
                            modifier = Modifier.wrapContentWidth().height(60.dp).clickable(
                                onClick = {
                                    actionId.value = "add.cate"
                                }
                            ),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = setColor("white")
                            ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 1.dp
                            ),
                        ) {
                            Column(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                P(
                                    str("@add_category"),
                                    modifier = Modifier.padding(0.dp),
                                    size = 15,
                                    color = "primary",
                                )

                            }
                        }
                    }

                    // Each category opens its own menu: add, edit, move, duplicate, delete.
                    val categoryCard = ItemTypeCardItemContent(item.categories, itemIdx, onRefresh)
                    // Makes one entry per category index and calls the function built above with
                    // the row's item scope and that index.
                    items(item.categories.size) { categoryCard(this, it) }

                }
            }

        }
    }

}


/**
 * The listing types as they are now, with copies of their field and category lists: a list of the
 * same types, changed in place, would be equal to the last one and show nothing new.
 */
private fun typesSnapshot(): List<AppType> =
    getUI().appTypes.map { it.copy(fields = it.fields.toMutableList(), categories = it.categories.toMutableList()) }

/**
 * Shows every listing type as a card, or a placeholder when there are none, plus a floating button
 * that opens the new-type dialog. The shown list is a snapshot in state, so a change to
 * getUI().appTypes appears only when a new snapshot is assigned, either by the poll below or by a
 * card's onRefresh.
 */
@Composable
fun ItemTypesListView() {
    // typesSnapshot takes a snapshot. Because mutableStateOf compares values structurally by
    // default, assigning an equal list does not trigger a recomposition.
    val listing = remember { mutableStateOf<List<AppType>>(typesSnapshot()) }

    // Poll the shared app type list every 100 ms
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts this loop once. It ends only when the coroutine is
        // cancelled at delay, as the view leaves composition.
        while (true) {
            delay(100)
            // Catches changes that no card reports, such as a type added from the floating
            // button's dialog, whose endFun does not refresh.
            listing.value = typesSnapshot()
        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // Decided on the snapshot, so deleting the last type switches to the placeholder as soon
        // as the snapshot updates.
        if (listing.value.isEmpty()) {
            StudioBodyPage {
                Column(
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 5.dp, bottom = 5.dp)
                ) {
                    Spacer(Modifier.height(70.dp))

                    P(
                        "\n${str("@no_listing_types_yet")}",
                        weight = "bold",
                        size = 18,
                        modifier = Modifier.padding(start = 0.dp, top = 10.dp),
                    )


                    P(
                        "\n${str("@arabic_listing_types_info")}",
                        weight = "light",
                        size = 15,
                        modifier = Modifier.padding(start = 0.dp, top = 20.dp),
                    )
                }
            }
        } else {

            // Where isLarge() is false the list starts 90 dp lower.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 20.dp,
                    top = if (isLarge()) 0.dp else 90.dp,
                    end = 20.dp,
                    bottom = 5.dp,
                )
            ) {
                // index is the position in the snapshot, and the card uses it as the position in
                // getUI().appTypes; the two match while the snapshot is current.
                itemsIndexed(listing.value) { index, it ->
                    ItemTypeCard(
                        item = it,
                        itemIdx = index
                    ) {
                        // Takes a new snapshot at once instead of waiting up to 100 ms for the
                        // poll.
                        listing.value = typesSnapshot()
                    }
                }
            }
        }


        // Add New ListingType
        val addStateVar = remember { mutableStateOf("") }
        // Empty means the new-type dialog is closed.
        val addState = addStateVar.value

        if (addState == "add") {
            // endFun only closes the dialog; the new type shows up with the next poll.
            StudioNewAppTypeAddOn(
                endFun = {
                    addStateVar.value = ""
                }
            )
        }

        FloatButtonView {
            // The plus button only sets "add", and the branch above shows the dialog on the next
            // composition.
            FloatButton(
                "bi bi-plus-lg:static-white",
                {
                    addStateVar.value = "add"
                },
                {},
            )
        }


    }

}
