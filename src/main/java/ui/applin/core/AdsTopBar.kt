package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The top-bar ad: the first accepted text ad (neither "photo" nor "video") of those the studio
 * loaded (studioGetAds, key "ui.applin:ads"); a tap opens its link. [back] draws the ad's colour
 * behind it.
 */
@Composable
fun AdsTopBar(back: Boolean = false) {
    val ads = runCatching { myJson.decodeFromString<List<StudioAdsItem>>(key("ui.applin:ads")) }.getOrDefault(listOf())
    val ad = ads.firstOrNull { it.stat == "accepted" && it.type != "photo" && it.type != "video" } ?: return
    Box(
        Modifier.fillMaxWidth()
            .background(if (back) setColor(ad.color) else setColor("gone"))
            .clickable { open(ad.link) }
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        P(ad.title, if (back) ad.textColor else "dark", 14)
    }
}
