/*
 * Lists the API definitions held in getUI().appAPI and lets the user edit each one's request data
 * and its query strings. QLListView polls that list every 100 ms and shows a LazyColumn of QLCard
 * entries, or ManageQLSingletons.pageContent when the list is empty. Each QLCard keeps a string
 * action state that picks which dialog or change runs on the next composition, and the dialog
 * callbacks clear it. All changes are made in place on getUI().appAPI, and the list view passes an
 * empty onRefresh, so its poll is what brings those changes onto the screen.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString

import ui.applin.core.AppAPI
import ui.applin.core.BottomDialog
import ui.applin.core.InfoEditorDialog
import ui.applin.core.Item
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.StudioBodyPage
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.setColor
import ui.applin.core.str
import ui.applin.core.isLarge
import ui.applin.core.findPageByName
import ui.applin.core.getUI
import ui.applin.core.getMyJson

@Composable
fun QLCard(item: AppAPI, i: Int, onRefresh: () -> Unit) {
    // An empty action means no dialog is open. Clicking the card sets "edit", which opens the
    // bottom menu, and that menu's items switch action to "add", "rename" or "del".
    var action by remember { mutableStateOf("") }
    // The "@queries" item flips this between "oql" and "". Because it starts as "data", the query
    // list begins collapsed.
    var subAction by remember { mutableStateOf("data") }

    when (action) {
        "add" -> StudioAddAPI {
            action = ""
            onRefresh()
        }
        "rename" -> StudioAddAPI(i) {
            action = ""
            onRefresh()
        }
        "del" -> {
            // Action is cleared before the removal, so the recomposition this triggers does not
            // run the "del" branch again and remove a second entry at index i.
            action = ""
            getUI().appAPI.removeAt(i)
            onRefresh()
        }
        "data" -> InfoEditorDialog({ action = "" }, {
            // The editor is opened with item.data encoded by getMyJson, and its result is stored
            // back as a mutable list on the entry at index i.
            getUI().appAPI[i].data = it.toMutableList()
            onRefresh()
        }, getMyJson().encodeToString(item.data))
        "oql.add" -> StudioOQLEditorDialog("::::", findPageByName(item.name), i, -1) {
            action = ""
            onRefresh()
        }
        "edit" -> BottomDialog({ action = "" }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Item("bi bi-plus-lg", str("@add_api")) { action = "add" }
                Item("bi bi-pen", str("@edit_api")) { action = "rename" }
                Item("page_delete", str("@delete_api")) { action = "del" }
            }
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { action = "edit" },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light"))
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header with logo and name
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SetLogo("bi bi-database:primary", 50)
                Spacer(Modifier.width(16.dp))
                P(item.name, size = 18, weight = "bold", modifier = Modifier.padding(top = 10.dp))
            }

            // Item for request data
            Item("", str("@request_data")) { action = "data" }

            // Item for queries
            Item("", str("@queries")) { subAction = if (subAction == "oql") "" else "oql" }
            if (subAction == "oql") {
                // Each query gets its own remembered queryAction. Choosing a query sets it to
                // "sel", which opens the element menu, and that menu sets one of the actions
                // handled below.
                item.queries.forEachIndexed { queryIndex, query ->
                    var queryAction by remember { mutableStateOf("") }
                    when (queryAction) {
                        "add" -> StudioOQLEditorDialog("::::", findPageByName(item.name), i, -1) {
                            queryAction = ""
                            onRefresh()
                        }
                        "edit" -> StudioOQLEditorDialog(query, findPageByName(item.name), i, queryIndex) {
                            queryAction = ""
                            onRefresh()
                        }
                        "up" -> {
                            queryAction = ""
                            // moving the first query up fails and is ignored
                            runCatching {
                                // Example: at queryIndex 2, entries 1 and 2 are swapped. At
                                // queryIndex 0, reading index -1 throws before anything is
                                // written, so the list is left unchanged.
                                val queries = getUI().appAPI[i].queries
                                val above = queries[queryIndex - 1]
                                val current = getUI().appAPI[i].queries[queryIndex]
                                getUI().appAPI[i].queries[queryIndex - 1] = current
                                getUI().appAPI[i].queries[queryIndex] = above
                            }
                            onRefresh()
                        }
                        "down" -> {
                            queryAction = ""
                            // moving the last query down fails and is ignored
                            runCatching {
                                // At the last index, reading queryIndex + 1 throws before either
                                // write, so nothing changes.
                                val current = getUI().appAPI[i].queries[queryIndex]
                                val below = getUI().appAPI[i].queries[queryIndex + 1]
                                getUI().appAPI[i].queries[queryIndex] = below
                                getUI().appAPI[i].queries[queryIndex + 1] = current
                            }
                            onRefresh()
                        }
                        "dup" -> {
                            queryAction = ""
                            val current = getUI().appAPI[i].queries[queryIndex]
                            // The copy is added at the end of the list, not next to the original.
                            getUI().appAPI[i].queries.add(current)
                            onRefresh()
                        }
                        "del" -> {
                            queryAction = ""
                            // Every query after queryIndex moves down one position, so the indexes
                            // shown in the labels change.
                            getUI().appAPI[i].queries.removeAt(queryIndex)
                            onRefresh()
                        }
                        "sel" -> StudioEditElementInside(
                            { queryAction = "" },
                            { queryAction = "add" },
                            { queryAction = "edit" },
                            { queryAction = "hot" },
                            { queryAction = "up" },
                            { queryAction = "down" },
                            { queryAction = "dup" },
                            { queryAction = "del" },
                            str("@add_query"),
                            str("@edit_query"),
                            null,
                            str("@up_query"),
                            str("@down_query"),
                            str("@duplicate_query"),
                            str("@delete_query"),
                            false
                        )
                        else -> {}
                    }
                    // The label shows the index and the text before the first "::". For example,
                    // "find::a::b" at index 0 shows "@query 0 : find".
                    Item("bi bi-command:primary", str("@query") + " " + queryIndex + " : " + query.split("::")[0] + " ") {
                        queryAction = "sel"
                    }
                }

                // This goes through the card-level action rather than a queryAction, so a query
                // can still be added when the list is empty and the loop above creates no items.
                Item("bi bi-plus-lg:primary", str("@add_query")) { action = "oql.add" }
            }
        }
    }
}

@Composable
fun QLListView() {
    // Data is a snapshot copy of the list. Changes to appAPI only appear on screen when the poll
    // below replaces it.
    var data by remember { mutableStateOf(getUI().appAPI.toList()) }

    // LaunchedEffect(Unit) starts the loop once and cancels it when QLListView leaves composition.
    // Because mutableStateOf compares values structurally by default, assigning an equal list does
    // not cause a recomposition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(100)
            data = getUI().appAPI.toList()
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        if (data.isEmpty()) {
            StudioBodyPage(content = ManageQLSingletons.pageContent)
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = if(isLarge()) 0.dp else 90.dp, end = 20.dp, 5.dp)
            ) {
                // Each card gets an empty onRefresh, so edits show up on the next 100 ms poll
                // instead.
                itemsIndexed(data) { index, apiDef ->
                    QLCard(apiDef, index) {}
                }
            }
        }
        // This action belongs to the whole screen and is separate from each card's action. The
        // floating button sets it to "add", and StudioAddAPI's callback clears it again.
        var action by remember { mutableStateOf("") }
        if (action == "add") {
            StudioAddAPI { action = "" }
        }
        FloatButtonView {
            FloatButton("bi bi-plus-lg:static-white", { action = "add" }, {})
        }
    }
}
