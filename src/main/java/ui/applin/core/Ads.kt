/*
 * Loads the current app's ad records into one shared Compose state, once per app, and draws three
 * placements from it. rememberAds first fills the list from the locally kept value, then posts an
 * item-list request and replaces the list with the parsed reply. readAds turns the JSON array into
 * StudioAdsItem rows and keeps only accepted or published ones. Each placement takes the first ad
 * of its type, and the top bar and the video each keep their own closed flag.
 */
package ui.applin.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The ad slots of the app's pages. The ads are the app's own Ad records (items of type "Ad" of the
 * app, kept under "<app>:ads"), shown once accepted: a "photo" ad in the fixed bottom slot, a
 * "video" ad between pages, any other in the top bar. A tap opens the ad's link.
 */
private val ads = mutableStateOf<List<StudioAdsItem>>(listOf())
/**
 * The app the shared list was last loaded for; the list holds one app's ads at a time, and a
 * different app makes the next slot reload it.
 */
private var adsOf = ""

/** The app's ads; the first slot of an app asks the server for them. */
@Composable
private fun rememberAds(): List<StudioAdsItem> {
    // In the studio the ads are always those of ui.applin, not those of the project being edited.
    val app = if (isStudio()) "ui.applin" else AppState.app
    LaunchedEffect(app) {
        // Every slot runs this effect, so this guard lets only the first slot for an app load
        // anything. The value is never reset, so later slots reuse the list.
        if (adsOf == app) return@LaunchedEffect
        adsOf = app
        ads.value = readAds(key("$app:ads"))
        Post("item-list", mapOf("app" to app, "type" to "Ad"), "$app:ads") { ads.value = readAds(it) }
    }
    return ads.value
}

/**
 * Any failure while parsing gives an empty list, so a bad stored value shows no ads instead of
 * throwing.
 */
internal fun readAds(json: String): List<StudioAdsItem> = runCatching {
    myJson.decodeFromString(JsonArray.serializer(), json).map { element ->
        val m = element.jsonObject.mapValues { (_, v) -> if (v is JsonPrimitive) v.content else v.toString() }
        // A missing or non-numeric ID becomes 0, and a missing colour or text colour becomes
        // "primary" and "white".
        StudioAdsItem(
            id = m["ID"]?.toIntOrNull() ?: 0, type = m["type"].orEmpty(), title = m["title"].orEmpty(),
            media = m["media"].orEmpty(), stat = m["Stat"].orEmpty(), link = m["link"].orEmpty(),
            color = m["color"] ?: "primary", textColor = m["textColor"] ?: "white"
        )
    }.filter { it.stat == "accepted" || it.stat == "published" }
}.getOrDefault(listOf())

/** The top-bar ad; with [back] it can be closed. */
@Composable
fun AdsTopBar(back: Boolean = false) {
    // Any type other than "photo" or "video", an empty one included, counts as a top-bar ad.
    val ad = rememberAds().firstOrNull { it.type != "photo" && it.type != "video" } ?: return
    // Closing lasts only while this composition lives, so a bar that is composed afresh shows
    // again.
    var closed by remember { mutableStateOf(false) }
    if (closed) return
    Row(
        Modifier.fillMaxWidth().background(setColor(ad.color)).clickable { open(ad.link) }.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        P(ad.title, ad.textColor, modifier = Modifier.weight(1f))
        if (back) Box(Modifier.size(32.dp).clickable { closed = true }, Alignment.Center) { SetLogo("bi bi-x:${ad.textColor}", 20, word = true) }
    }
}

/** The fixed bottom ad: its photo. */
@Composable
fun adsFixedBottom() {
    val ad = rememberAds().firstOrNull { it.type == "photo" } ?: return
    Image(
        rememberAsyncImagePainter(ad.media), ad.title,
        Modifier.fillMaxWidth().height(60.dp).clickable { open(ad.link) }, contentScale = ContentScale.Crop
    )
}

/** The video ad shown when a page opens from another one, until it is closed. */
@Composable
fun adsInterPage(i: Int) {
    val ad = rememberAds().firstOrNull { it.type == "video" }
    // Remembered per page index, so every new page resets it. It starts closed in the studio and
    // when there is no earlier page, so the first page shows no video.
    var closed by remember(i) { mutableStateOf(isStudio() || AppState.pages.isEmpty()) }
    if (ad == null || closed) return
    val player = rememberPlayer(ad.media, true)
    DisposableEffect(player) { AdsInterPageDisposable(player) }
    // zIndex 2 draws the video over the page's other content in the same Box.
    Box(Modifier.fillMaxSize().zIndex(2f).background(setColor("static-black"))) {
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player; useController = false } },
            modifier = Modifier.fillMaxSize().clickable { open(ad.link) }
        )
        Box(Modifier.align(Alignment.TopEnd).padding(20.dp).size(40.dp).clickable { closed = true }, Alignment.Center) {
            SetLogo("bi bi-x:static-white", 24, word = true)
        }
    }
}
