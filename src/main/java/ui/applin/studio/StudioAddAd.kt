/*
 * Gathers a new ad's kind, title, media, link, price per show and show limit in a bottom sheet,
 * checks them, and posts them as an "Ad" item. The form fields live in remembered state, and the
 * media comes back from UploadDialog. Sending launches on the app-wide scope, builds a
 * StudioAdsItem and JSON-encodes it into the post fields. The sheet closes only from Post's
 * callback.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import ui.applin.core.AppScope
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.Input
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.Selector
import ui.applin.core.StudioAdsItem
import ui.applin.core.UploadDialog
import ui.applin.core.getEmail
import ui.applin.core.myJson
import ui.applin.core.str
import ui.applin.core.toast

/**
 * A new ad of the studio's user: a text ad in the top bar, a banner ("photo") fixed at the bottom
 * or a video between pages, with its link, its price per show and its most shows. It goes to the
 * server for review ("checking").
 */
@Composable
fun StudioAddAd(onDismiss: () -> Unit) {
    // Holds text, photo or video, the values the selector maps its three labels to.
    var type by remember { mutableStateOf("text") }
    var title by remember { mutableStateOf("") }
    var media by remember { mutableStateOf("") }
    var link by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    var total by remember { mutableStateOf("") }
    // While this is true, UploadDialog is shown. Its result becomes the media, and dismissing it
    // resets this flag.
    var upload by remember { mutableStateOf(false) }
    if (upload) UploadDialog({ upload = false }) { media = it }
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)

    BottomDialog(onDismiss) {
        Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
            P(str("@publish_a_new_ad"), "dark", 20, "bold")
            Br()
            Selector(
                listOf(str("@top_bar_ads"), str("@fixed_bottom_ads"), str("@interpage_ads")), listOf("text", "photo", "video"),
                type, { type = it }, Modifier.fillMaxWidth()
            )
            Br()
            // A text ad uses this as its whole text; the other kinds use it as their title.
            Input(title, { title = it }, placeholder = str(if (type == "text") "@ad_text" else "@ad_title"), modifier = Modifier)
            // The media line shows the chosen upload, or a prompt if there is none, and opens the
            // upload dialog on tap. Text ads have no media line.
            if (type != "text") P(
                media.ifEmpty { str(if (type == "photo") "@ad_banner" else "@ad_video") }, "primary",
                modifier = Modifier.padding(vertical = 12.dp).clickable { upload = true }
            )
            // The link is trimmed on each keystroke, so it can never hold leading or trailing
            // spaces.
            Input(link, { link = it.trim() }, placeholder = str("@ad_link"), modifier = Modifier)
            // Only digits are kept, so an empty field is the one non-number case the send checks
            // need to catch.
            Input(price, { price = it.filter(Char::isDigit) }, placeholder = str("@price_by_show"), keyboardOptions = number, modifier = Modifier)
            Input(total, { total = it.filter(Char::isDigit) }, placeholder = str("@maximum_show"), keyboardOptions = number, modifier = Modifier)
            Br()
            ButtonElement(text = str("@send_ads")) {
                // The checks run in order, and only the first failing one shows a toast. For
                // example, a photo ad with a title and link but no upload stops at the media
                // check.
                when {
                    title.isBlank() -> toast(str("@ad_title_cannot_be_empty"))
                    link.isEmpty() -> toast(str("@ad_link_cannot_b_empty"))
                    type != "text" && media.isEmpty() -> toast(str("@please_upload_your_media"))
                    price.isEmpty() || total.isEmpty() -> toast(str("@please_complete_ad_details"))
                    else -> AppScope.scope.launch {
                        val ad = StudioAdsItem(type = type, title = title.trim(), media = media, price = price.toLong(), total = total.toLong(), link = link)
                        // The ad is sent as JSON text in "data", with status "checking", under the
                        // studio app and the user's email.
                        val fields = mapOf("app" to "ui.applin", "email" to getEmail(), "type" to "Ad", "data" to myJson.encodeToString(ad), "stat" to "checking")
                        Post("item-new", fields) {
                            toast(str("@your_ad_was_successfully_sent"))
                            // Closing happens inside Post's callback, not right after the launch.
                            onDismiss()
                        }
                    }
                }
            }
        }
    }
}
