/*
 * Shows the current app's orders as cards and refreshes them by fetching again and again.
 * ManageOrderListView holds the list state and starts a loop that calls fetchOrderList.
 * fetchOrderList posts a request and decodes both the response and the cached value into that
 * state through parseOrders. Each write to the state redraws the view, which shows a logo page
 * while the list is empty and otherwise passes the state to populateOrderList.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer
import ui.applin.core.AppState
import ui.applin.core.Br
import ui.applin.core.CacheKeys
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.SetLogo
import ui.applin.core.StudioBodyPage
import ui.applin.core.StudioManageOrderItem
import ui.applin.core.isLarge
import ui.applin.core.myJson
import ui.applin.core.setColor
import ui.applin.core.showDate
import ui.applin.core.showPrice

@Composable
fun ManageOrderListView() {
    // Remembered so the list survives redraws; it starts empty, so the logo page shows until a
    // parse yields at least one order.
    val listState = remember { mutableStateOf(listOf<StudioManageOrderItem>()) }
    // Keeps polling the order list every 100 ms while shown
    LaunchedEffect(Unit) {
        // The loop has no exit of its own; it stops only when the effect's coroutine is cancelled
        // as the view leaves the composition.
        while (true) {
            fetchOrderList(listState)
            delay(100)
        }
    }
    if (listState.value.isEmpty()) {
        // A list decoded from an empty or "[]" response also lands here; the return skips the
        // LazyColumn.
        StudioBodyPage(content = cartLogoLambda)
        return
    }
    // Top padding is 90 dp on small screens and 0 on large ones.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = if (!isLarge()) 90.dp else 0.dp, end = 20.dp, bottom = 5.dp),
        content = {
            populateOrderList(listState, this)
        },
    )
}

private fun parseOrders(listState: MutableState<List<StudioManageOrderItem>>, str: String) {
    // An empty string becomes "[]" and so decodes to an empty list; any text that is not a JSON
    // array of orders makes decodeFromString throw.
    listState.value = myJson.decodeFromString(ListSerializer(StudioManageOrderItem.serializer()), str.ifEmpty { "[]" })
}
private suspend fun fetchOrderList(listState: MutableState<List<StudioManageOrderItem>>) {
    // Asks for the Order-type items of the current app; the third argument is the cache key that
    // is read again below.
    Post("item-list-admin", mutableMapOf("app" to AppState.app, "type" to "Order"),
        AppState.app + ":items-order") {
        parseOrders(listState, it)
    }
    // Right after Post, this also parses whatever CacheKeys.key holds under the same key.
    parseOrders(listState, CacheKeys.key(AppState.app + ":items-order"))
}

private fun populateOrderList(listState: MutableState<List<StudioManageOrderItem>>, lazyListScope: LazyListScope) {
    // With key null, the list keys items by position. A price of 0 or more, such as 0 or 12.5,
    // gets an up caret in the success colour; -3 gets a red down caret.
    lazyListScope.items(
        items = listState.value,
        itemContent = { order ->
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = setColor("light")),
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth().clickable {  }.padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                                content = {
                                    P(text = order.name, size = 16, weight = "bold", textAlign = TextAlign.Start)
                                    P(text = showDate(order.date), size = 14, textAlign = TextAlign.End)
                                }
                            )
                            Divider(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp),
                                thickness = 1.dp,
                                color = setColor("gray-200")
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    P(text = showPrice(order.price), size = 14)
                                    Br(10)
                                    SetLogo(if (order.price >= 0) "bi bi-caret-up-fill:success" else "bi bi-caret-down-fill:red", 30)
                                }
                            )
                        }
                    )
                }
            )
        },
        key = null,
        contentType = { null },
    )
}
