/*
 * Shows the user's orders as cards in a scrolling list, or an empty-state page when there are
 * none. UserOrderListView keeps the list in remembered Compose state and starts a loop that calls
 * fetchIt once right away and then again every 100 ms. fetchIt sends an "item-list-user" request
 * whose reply is decoded by fetch. It also decodes the string that key returns for the same orders
 * name. Both paths write the same shared state, so each successful decode recomposes the view with
 * the new list.
 */
package ui.applin.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import unnamed.GeneralUtils

@Composable
fun UserOrderListView(screenId : Int){
    // Starts empty, so the empty page is shown until a decode succeeds; every write from fetch
    // triggers recomposition.
    var orderList = remember { mutableStateOf(emptyList<StudioManageOrderItem>()) }

    // Fetch orders periodically in the background
    LaunchedEffect(Unit){
        fetchIt(orderList)
        while(true){
            // LaunchedEffect(Unit) starts this loop once, and the loop runs until that effect is
            // cancelled when the composable leaves composition.
            delay(100);
            fetchIt(orderList)
        }
    }

    // Determine texts, icons, and sizes for the empty view
    var text = ""
    var icon:String = ""
    // The -1 values for the sizes, and the empty icon and text, reach EmptyPage unchanged for any
    // screenId other than -1.
    var frameWidth:Int = -1
    var iconSize: Int = -1
    // Only screenId -1 gets the cart icon, the "@no_payments" text, an icon size of 20 and a frame
    // width of 64.
    if(screenId  == -1){
        icon = "bi bi-cart"
        text = str("@no_payments")
        iconSize = 20
        frameWidth = 64
    }

    if(orderList.value.isEmpty()){ // Display empty state if no orders exist
        EmptyPage(screenId , true, icon, text, iconSize, frameWidth);
    }else { // Show list of orders if available
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 5.dp)) {
            items(orderList.value) { c  ->
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    colors = CardDefaults.cardColors(containerColor = setColor("light")),
                    shape = RoundedCornerShape(16.dp),
                    content = {
                        Column(
                            modifier = Modifier.fillMaxWidth().clickable{}.padding(20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                // Top row with order name and date
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween){
                                    P(c.name, size = 16, weight = "bold", textAlign = TextAlign.Start)
                                    P(showDate(c.date), size = 14, textAlign = TextAlign.End)
                                }
                                // Divider line
                                androidx.compose.material3.Divider(
                                    color = setColor("gray-200"),
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp),
                                    thickness = 1.dp,
                                )
                                // Bottom row with price and trend icon
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically ,horizontalArrangement = Arrangement.Start){

                                    P(showPrice(c.price), size = 14)
                                    Br(10)
                                    // A price of 0 or more gets the up caret with "success"
                                    // colouring, and a negative price gets the down caret in red;
                                    // for example, a price of -5 shows the red down caret.
                                    SetLogo(if(c.price >= 0) { "bi bi-caret-up-fill:success" } else { "bi bi-caret-down-fill:red" }, 30)

                                }
                            }
                        )
                    }
                )
            }
        }
    }
}

// Fetch order list from the host
private fun fetch(orderList: MutableState<List<StudioManageOrderItem>>, list:String){
    // Decodes a JSON array whose elements are StudioManageOrderItem objects.
    val ser = ListSerializer(StudioManageOrderItem.serializer())
    try {
        // kotlinx decoding errors extend IllegalArgumentException, so malformed input leaves the
        // previous list in place.
        orderList.value = myJson.decodeFromString(ser, list)
    } catch (e: IllegalArgumentException) {
    }
}

// Send order fetch request and update order list
private suspend fun fetchIt(orderList: MutableState<List<StudioManageOrderItem>>){
    val myArr = mutableMapOf("app" to AppState.app, "type" to "Order", "email" to getEmail())
    // The request carries the app, the type "Order" and the user's email, and the reply body goes
    // straight to fetch.
    Post("item-list-user", myArr,  "${GeneralUtils.appId}:orders", { j -> fetch(orderList, j) });

    // Runs right after Post returns and decodes whatever key gives for the same orders name into
    // the same state.
    fetch(orderList, key("${GeneralUtils.appId}:orders"))
}
