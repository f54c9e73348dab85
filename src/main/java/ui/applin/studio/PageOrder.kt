/*
 * Shows the user's orders as a scrolling list of cards, or a short notice when there are none.
 * OrderListView keeps the decoded list in one piece of Compose state, orderListState. The nested
 * fetch writes that state, and fetchOrders calls fetch twice: once from the Post callback and once
 * with whatever key returns for the same name. A LaunchedEffect calls fetchOrders when the view
 * first appears and then again in an endless loop. Each new list recomposes the view.
 */
package ui.applin.studio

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
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.Br
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.StudioBodyPage
import ui.applin.core.getEmail
import ui.applin.core.getMyJson
import ui.applin.core.isLarge
import ui.applin.core.key
import ui.applin.core.Post
import ui.applin.core.setColor
import ui.applin.core.showDate
import ui.applin.core.showPrice

@Composable
fun OrderListView() {

    var orderListState by remember{ mutableStateOf(listOf<StudioOrderItem>()) }

    // decode the cached order list, an empty string counts as no orders
    fun fetch(orderJson: String) {
        val items = getMyJson().decodeFromString<List<StudioOrderItem>>(orderJson.ifEmpty { "[]" })
        // Replaces the whole list rather than merging, so orders missing from the latest data
        // disappear from the screen on the next recomposition.
        orderListState = items
    }

    // Sends the app id and the user's email. The third argument to Post is the same name later
    // passed to key, and both paths end in fetch, so the list can be decoded twice per call.
    suspend fun fetchOrders() {
        val map = mutableMapOf<String,String>()
        map["app"] = "ui.applin"
        map["email"] = getEmail()
        Post("order-list", map, "ui.applin:orders") { fetch(it) }
        fetch(key("ui.applin:orders"))
    }

    // The Unit key starts this coroutine once when the view enters composition, and Compose
    // cancels it when the view leaves. The cancellation ends the otherwise endless loop at its
    // next suspension point, such as delay.
    LaunchedEffect(Unit) {
        fetchOrders()

        while (true) {
            // The 100 ms wait starts only after the previous fetchOrders returns, so the real gap
            // between calls is 100 ms plus however long fetchOrders takes.
            delay(100)
            fetchOrders()
        }
    }

    // This branch also shows before the first data arrives and whenever the decoded JSON is an
    // empty array.
    if (orderListState.isEmpty())
        StudioBodyPage {
            P("You don't have any orders right now. In Orbitly's studio, you can see any order placed by :")
            P("* Any app you made with Orbitly,")
            P("* Any app you downloaded from Orbitly.")
        }
    else {
        LazyColumn (Modifier.fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = if (isLarge()) 0.dp else 90.dp, bottom = 5.dp)) {
            items(orderListState) { order ->
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = setColor("light")
                    )
                ) {
                    // box to show order info
                    Column(Modifier.fillMaxWidth()
                        .clickable {  }
                        .padding(20.dp)) {

                        // show order type, date
                        Row(Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top) {
                            P(order.type, size = 16, weight = "bold", textAlign = TextAlign.Start)
                            P(showDate(order.date), size = 14, textAlign = TextAlign.End)
                        }

                        // divider
                        Divider(Modifier.fillMaxWidth().padding(vertical = 15.dp), thickness = 1.dp, color = setColor("gray-200"))

                        // show price with an up or down caret
                        Row(Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            P(showPrice(order.price), size = 14)
                            Br(10)
                            // A price of zero counts as non-negative and gets the up caret, while
                            // a price of -5 gets the red down caret.
                            SetLogo(if (order.price >= 0) "bi bi-caret-up-fill:success" else "bi bi-caret-down-fill:red", 30)
                        }

                    } // end of order info box

                } // end of card

            } // end of items in lazy column

        }// end of lazy column

    } // end of we have some order to show
}
