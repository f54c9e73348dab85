/*
 * Shows the user's ads as a list of cards that refreshes itself in a loop. AdsListView keeps the
 * decoded list in Compose state and reloads it about every 100 ms by calling Post and then reading
 * the value stored under the same key. It hands the list to AdsListDisplay, which shows a
 * placeholder page when the list is empty and otherwise one AdsItemCard per item. A floating plus
 * button opens the StudioAddAd dialog.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.*

/**
 * Список рекламы пользователя; данные запрашиваются с сервера каждые 100 мс.
 */
@Composable
fun AdsListView() {
    var elements by remember { mutableStateOf(emptyList<StudioAdsItem>()) }

    fun fetch(data: String) {
        // A blank response becomes "[]", so it decodes to an empty list and the placeholder page
        // is shown; JSON that is not valid makes decodeFromString throw.
        elements = myJson.decodeFromString<List<StudioAdsItem>>(data.ifEmpty { "[]" })
    }

    suspend fun fetchIt() {
        Post("ad-list", mutableMapOf("email" to getEmail()), "ui.applin:ads") { fetch(it) }
        // После запроса читаем сохранённый ответ по ключу
        fetch(key("ui.applin:ads"))
    }

    // The Unit key starts this loop once when the view enters composition, and it is cancelled
    // when the view leaves. The delay comes before each fetch, so the first load happens about 100
    // ms after the view opens.
    LaunchedEffect(Unit) {
        while (true) {
            delay(100L)
            fetchIt()
        }
    }
    // The dialog shows while this is true, and its close callback sets it back to false.
    var dialog by remember { mutableStateOf(false) }
    if (dialog) StudioAddAd { dialog = false }
    Box {
        AdsListDisplay(elements)
        FloatButtonView {
            FloatButton("bi bi-plus-lg:static-white", { dialog = true }, {})
        }
    }
}

@Composable
fun AdsListDisplay(elements: List<StudioAdsItem>) {
    if (elements.isEmpty()) StudioBodyPage(content = PageAdsSingletons.studioBodyLambda) else {
        LazyColumn(
            Modifier.fillMaxWidth().padding(20.dp, (if (isLarge()) 0 else 90).dp, 20.dp, 5.dp)
        ) {
            items(elements) {
                AdsItemCard(it)
            }
        }
    }
}

@Composable
fun AdsItemCard(item: StudioAdsItem) {
    // Per-card toggle: "a" means the details are expanded and "" means they are collapsed.
    var st by remember { mutableStateOf("") }
    // Any type other than "photo" or "video", including an unknown one, gets the top-bar label.
    val label = when (item.type) {
        "photo" -> str("@fixed_bottom_ads")
        "video" -> str("@interpage_ads")
        else -> str("@top_bar_ads")
    }
    Card(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light"))
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.padding(16.dp)) {
                SetLogo("bi bi-badge-ad:primary", 48)
                Spacer(Modifier.width(16.dp))
                Column(Modifier) {
                    P(item.title, size = 18, weight = "bold", modifier = Modifier.padding(top = 2.dp))
                    P(label, size = 18, modifier = Modifier.padding(top = 2.dp))
                }
            }

            // Each tap switches st between "" and "a", which shows or hides the three detail rows
            // below.
            Item("", str("@ad_details"), onClick = {
                st = if (st == "a") "" else "a"
            })

            if (st == "a") {
                DetailRow(
                    str("@price_by_show"), showPrice(item.price),
                    titleMod = Modifier, valueMod = Modifier, modifier = Modifier
                )
                DetailRow(
                    str("@maximum_show"), item.total.toString(),
                    titleMod = Modifier, valueMod = Modifier, modifier = Modifier
                )
                DetailRow(
                    str("@show_count"), item.shows.toString(),
                    titleMod = Modifier, valueMod = Modifier, modifier = Modifier
                )
            }

            Br()
            ButtonElement(text = str("@open_link"), onClick = { open(item.link) })
        }
    }
}
