/*
 * Shows the app's items in a list, filtered by a type picked from a horizontal row of type cards.
 * A launched effect polls about every 100 ms through fetchOrders, which decodes both the Post
 * response and the cached items JSON into the items state. The list also decodes the same cache
 * key into raw JSON elements and indexes them by the position of each entry in items, so the two
 * lists are expected to share order and length. A floating button opens a new-item dialog, which
 * can also set the selected type.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import ui.applin.core.AppState
import ui.applin.core.CacheKeys
import ui.applin.core.Centered
import ui.applin.core.CenteredSection
import ui.applin.core.Elements4Listing
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.SetLogo
import ui.applin.core.StudioBodyPage
import ui.applin.core.getMyJson
import ui.applin.core.getUI
import ui.applin.core.isLarge
import ui.applin.core.setColor
import unnamed.GeneralUtils.appId

@Composable
fun ItemListView() {
    // Replaced as a whole list on every fetch, so each assignment triggers recomposition of the
    // list below.
    var items by remember { mutableStateOf(listOf<ListingItems>()) }

    // Starts empty, so no card is highlighted until one is tapped or the add dialog reports a
    // type.
    var selectedType by remember { mutableStateOf("") }
    // A plain local, not state; it is recomputed from items on every composition.
    var count = 0

    // The Unit key starts the loop once, on first composition; it is cancelled at a delay when the
    // composable leaves composition.
    LaunchedEffect(Unit) {
        delay(100)
        while (true) {
            // The callback can fire twice per round, once for the Post result and once for the
            // cached JSON.
            fetchOrders { items = it }
            delay(100)
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(top = if(isLarge()) 0.dp else 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered once, so later changes to getUI().appTypes do not reach this row.
            val types = remember { mutableStateListOf(*getUI().appTypes.toTypedArray()) }
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                itemsIndexed(types) { _, type ->
                    if(type.name !in setOf("Ticket","Order","Chat"))
                    Card(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(60.dp)
                            .padding(horizontal = 0.dp, vertical = 2.dp)
                            .clickable {
                                // Changing the selection re-filters the list and recolors the
                                // cards in the same recomposition.
                                selectedType = type.name
                            },
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(setColor(
                            if(selectedType == type.name) "light" else "white"
                        )),
                        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                    ) {
                        Row(horizontalArrangement = Arrangement.Start, 
                            verticalAlignment = Alignment.Top) {
                            // Without a logo, the name starts at the card's edge.
                            if (type.logo.isNotEmpty()) {
                                Centered(60) {
                                    SetLogo(
                                        type.logo,
                                        25
                                    )
                                }
                            }
                            CenteredSection(60) {
                                P(
                                    type.name,
                                    modifier = Modifier.padding(end = 20.dp)
                                )
                            }
                        }
                    }
                }
            }

            // Decoded again on every recomposition; an empty cache becomes an empty array. The
            // list below reads items1 at the index of each entry in items, which assumes both
            // lists line up.
            val items1 = getMyJson().decodeFromString(ListSerializer(JsonElement.serializer()), CacheKeys.key(appId+":items").ifEmpty { "[]" })
            count = 0
            for (item in items) {
                // With item types A, B, A and A selected, count is 2; a count of 0 shows the
                // placeholder body instead.
                if (item.type == selectedType) count++
            }
            if (count == 0) StudioBodyPage(0, ManageItemsSingletons.bodyLambda)
            else
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // i is the position in the full items list, not among the filtered entries, so
                    // it matches the index used into items1.
                    itemsIndexed(items) { i, item ->
                        if (item.type == selectedType) {
                            Elements4Listing(
                                -1,
                                getMyJson().decodeFromJsonElement(
                                    MapSerializer(String.serializer(), String.serializer()),
                                    items1[i]
                                ),
                                i,
                                (getMyJson().decodeFromJsonElement(
                                    MapSerializer(String.serializer(), String.serializer()),
                                    items1[i]
                                )["ID"] ?: "-2").toInt(),
                                selectedType,
                                action = {}
                            )
                        }
                    }
                }
        }
        // Add Button
        var showAddDialog by remember { mutableStateOf("") }
        // The string works as a flag: only "add" shows the dialog.
        if (showAddDialog == "add") {
            // The first lambda closes the dialog; the second receives a type name and selects it.
            StudioNewItemDialog({ showAddDialog = "" }, { selectedType = it })
        }
        FloatButtonView {
            FloatButton(
                "bi bi-plus-lg:static-white",
                { showAddDialog = "add" },
                {})
        }
    }
}

/**
 * Decodes synchronously and passes the list to action; empty input is treated as an empty array.
 */
private  fun fetch(json:String, action: (List<ListingItems>) -> Unit) {
    action(getMyJson().decodeFromString(
        ListSerializer(ListingItems.serializer())
        , json.ifEmpty { "[]" }))
}

/**
 * Passes the "${AppState.app}:items" key to Post, then reads the cache under appId plus ":items"
 * right away, so action may first get cached data and later the Post result.
 */
private suspend fun fetchOrders(action: (List<ListingItems>) -> Unit) {
    Post("item-list", mutableMapOf("app" to AppState.app), "${AppState.app}:items"
    ) { json -> fetch(json) { action(it) } }

    fetch(CacheKeys.key(appId+":items")) { action(it) }
}
