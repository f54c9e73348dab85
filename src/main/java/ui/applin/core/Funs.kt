/*
 * Helpers shared across the UI that read and change the global AppState and reach the activity
 * through f.ac. They cover text lookup per locale, resolving theme colour names from resources,
 * the toast message, entering studio or app mode, turning simple HTML into styled text, drawing
 * logos, and a page back stack. Navigation and toasts only set AppState fields; whatever observes
 * those fields changes the screen. studioMode is meant to run before routePage is set, since it
 * fills in the route and page only when routePage is still "".
 */
package ui.applin.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import ui.applin.R
import kotlin.random.Random

/**
 * The app's text in the current locale: "@name" is looked up in the table of AppState.locale, then
 * in the English one; any other text is returned as it is. A running app's own strings
 * (UI.appLocales) come first for its locale.
 */
fun str(name: String): String {
    // Text without a leading "@" is returned unchanged; for example, "Hello" stays "Hello".
    if (!name.startsWith("@")) return name
    val id = name.substring(1)
    // An app's own strings are used only while it runs on screen and only when its table has the
    // id.
    if (AppState.routePage == "Compose" && UI.appLocales.has(AppState.locale, id)) return appLocale(id, AppState.locale)
    // The lookup falls through in order: for "@logout" under "fa" it tries the fa table, then the
    // English table, and finally returns the bare "logout".
    return locale[AppState.locale]?.get(id) ?: locale["en"]?.get(id) ?: id
}

/**
 * The colour of a theme name ("primary", "gray-500", "static-white" ...) as "#AARRGGBB", from the
 * app's colour resources (night mode flips the neutral ones); any other text (a hex colour) is
 * returned as it is.
 */
fun getColor(name: String): String {
    val res = f.ac.resources
    // The resource name is derived from the theme name: "gray-500" becomes "gray500" and
    // "static-white" becomes "static_white". A hex value such as "#ff0000" finds no resource (id
    // 0) and is returned as it is.
    val id = res.getIdentifier(name.replace("gray-", "gray").replace("-", "_"), "color", f.ac.packageName)
    if (name.isEmpty() || id == 0) return name
    // %08X prints the ARGB int as eight hex digits; for example, opaque white becomes "#FFFFFFFF",
    // which parseColor can read back.
    return String.format("#%08X", res.getColor(id, null))
}

/** The Compose colour of a theme name or hex colour; Color.Unspecified where it reads neither. */
fun setColor(name: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(getColor(name))) }.getOrDefault(Color.Unspecified)

/**
 * The JvmName keeps this extension from clashing on the JVM with setColor(String), which compiles
 * to the same signature; the same holds for the other JvmName extensions here.
 */
@JvmName("setColorOf")
fun String.setColor(): Color = setColor(this)

fun textFieldColor(name: String): Color = setColor(name)

/** A light random colour, for profiles without a photo. */
fun randomPastelColor(): Color =
    Color.hsv(Random.nextFloat() * 360f, 0.35f, 0.95f)

/** Shows text to the user; Starter shows AppState.toast until it is dismissed. */
fun toast(text: String) {
    // This only stores the text, so a second toast before dismissal replaces the first.
    AppState.toast = text
}

/**
 * Takes a string resource id and shows its text in the activity's locale.
 */
fun toast(id: Int) = toast(f.ac.getString(id))

@JvmName("toastOf")
fun String.toast() = toast(this)

/** A wide screen (tablet or desktop) gets the desktop layouts. */
fun isLargeScreen(): Boolean = f.ac.resources.configuration.screenWidthDp >= 840

/**
 * Reads the stored flag and does not measure the screen itself.
 */
fun isLarge(): Boolean = AppState.large

/** Mode 0 is the studio (pages can be edited); mode 1 runs an app as its users see it. */
fun isStudio(): Boolean = AppState.mode == 0

/**
 * Enters the mode that key "sdk-mode" names: "0" is the studio, any other value an app run by the
 * SDK, which opens on its main page (AppSettings.MainPage). The first route follows it. A run on
 * screen (route "Compose") keeps its mode, as when a restart recreates Starter in an app opened by link.
 */
fun studioMode() {
    // An existing route is never replaced; routePage is set only when it is still "".
    if (key("sdk-mode") == "0") {
        if (AppState.routePage != "Compose") AppState.mode = 0
        if (AppState.routePage == "") AppState.routePage = "Studio"
    } else {
        // For example, with sdk-mode "1" and no route yet, the result is mode 1, route "Compose",
        // and the page set to the app's main page.
        AppState.mode = 1
        if (AppState.routePage == "") {
            AppState.routePage = "Compose"
            AppState.page = UI.appSettings.mainPage
        }
    }
}

/** Persian reads right to left, in its own font. */
fun isFA(): Boolean = AppState.locale == "fa"

/**
 * The font is chosen on each call, so a change of locale takes effect on the next composition.
 */
fun fontFamily(): FontFamily = FontFamily(Font(if (isFA()) R.font.font_fa else R.font.font))

/**
 * Matching ignores case; any other value lets the text's own content decide the direction.
 */
fun getTextDirection(dir: String): TextDirection = when (dir.lowercase()) {
    "rtl" -> TextDirection.Rtl
    "ltr" -> TextDirection.Ltr
    else -> TextDirection.Content
}

fun getFontWeightAndStyle(weight: String): Pair<FontWeight, FontStyle> {
    val w = weight.lowercase()
    // The substring checks run in order, so "semibold" counts as Bold. "light italic" gives Light
    // with Italic, and an empty string gives Normal with Normal.
    val fontWeight = when {
        "bold" in w -> FontWeight.Bold
        "black" in w -> FontWeight.Black
        "medium" in w -> FontWeight.Medium
        "light" in w -> FontWeight.Light
        else -> FontWeight.Normal
    }
    return fontWeight to if ("italic" in w) FontStyle.Italic else FontStyle.Normal
}

/** Text with the app's own values put in: \$app_name, \$app_version, \$app_id. */
fun formatedStringFull(text: String): String = text
    .replace("\$app_name", UI.appSettings.appName)
    .replace("\$app_version", UI.appSettings.appVersion)
    .replace("\$app_id", UI.appSettings.appID)

/**
 * Text marked up with the simple HTML the pages use: <b>/<strong>, <i>/<em>, <u> and <br>; other tags
 * are dropped and the common entities read.
 */
fun HtmlText(html: String): AnnotatedString = buildAnnotatedString {
    // The pattern matches a tag with an optional "/" and a name, a run of text up to the next "<",
    // or a lone "<". For "a<b>c</b>" it yields "a", an opening b that pushes bold, "c", and a
    // closing b that pops it. A lone "<" has no tag name, so it is appended as text.
    Regex("<(/?)([a-zA-Z]+)[^>]*>|[^<]+|<").findAll(html).forEach { m ->
        val tag = m.groupValues[2].lowercase()
        when {
            // "&amp;" is replaced last, so "&amp;lt;" ends as the literal "&lt;" rather than "<".
            tag.isEmpty() -> append(
                m.value.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&amp;", "&")
            )
            tag == "br" -> append("\n")
            // A closing tag pops the innermost style, whichever tag opened it; runCatching absorbs
            // the error pop throws when no style is pushed.
            m.groupValues[1] == "/" -> if (tag in styles) runCatching { pop() }
            // Tags not in styles match none of the branches and are dropped, while the text around
            // them is kept.
            tag in styles -> pushStyle(styles.getValue(tag))
        }
    }
}

/**
 * The tags that carry a style; names are compared after lowercasing.
 */
private val styles = mapOf(
    "b" to SpanStyle(fontWeight = FontWeight.Bold),
    "strong" to SpanStyle(fontWeight = FontWeight.Bold),
    "i" to SpanStyle(fontStyle = FontStyle.Italic),
    "em" to SpanStyle(fontStyle = FontStyle.Italic),
    "u" to SpanStyle(textDecoration = TextDecoration.Underline)
)

/** The page on screen. */
fun currentPage(): Int = AppState.page

/** Height of the bottom navigation bar, in dp. */
const val navSize = 80

/** A Bootstrap icon name, "bi bi-<name>[:colour]". */
fun validateLogo(logo: String): Boolean = logo.startsWith("bi bi-")

@JvmName("validateLogoOf")
fun String.validateLogo(): Boolean = validateLogo(this)

/** A link or file path of an image. */
fun validateImageLink(link: String): Boolean {
    // The query is removed and the path lowercased before checking; for example, "/img/a.PNG?v=2"
    // becomes "/img/a.png" and passes.
    val path = link.substringBefore("?").lowercase()
    return (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/") || path.startsWith("file:")) &&
        listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp", ".svg").any { path.endsWith(it) }
}

@JvmName("validateImageLinkOf")
fun String.validateImageLink(): Boolean = validateImageLink(this)

/**
 * A logo: an image link is shown as the image; an icon "bi bi-<name>[:colour]" as a solid dot of
 * its colour (the icon font is not shipped), named by the icon for accessibility. With [word] (a
 * button with no other content) the icon shows as its name in its colour instead, so such buttons
 * can be told apart.
 */
@Composable
fun SetLogo(adr: String, width: Int = 24, word: Boolean = false) {
    // Image links are checked first, so a valid image link is never read as an icon name.
    if (validateImageLink(adr)) {
        SetImageLogo(adr, width)
        return
    }
    // For "bi bi-heart:danger", name is "bi-heart" and the colour is read from "danger". Without a
    // ":", the colour falls back to "secondary".
    val name = adr.substringBefore(":").removePrefix("bi ").trim()
    val color = setColor(adr.substringAfter(":", "secondary"))
    // The word keeps to one line, its size stepped down until it fits its button.
    if (word) return BasicText(
        name.removePrefix("bi-"), Modifier.padding(2.dp).semantics { contentDescription = name },
        TextStyle(color, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
        maxLines = 1, autoSize = TextAutoSize.StepBased(7.sp, 12.sp)
    )
    // The radius is a third of the smaller side, so the dot's diameter is two-thirds of the box;
    // for width 24 it is 16 dp.
    Canvas(Modifier.size(width.dp).semantics { contentDescription = name }) {
        drawCircle(color, radius = size.minDimension / 3)
    }
}

@Composable
fun String.SetLogo(size: Int) = SetLogo(this, size)

@Composable
fun SetImageLogo(link: String, size: Int) {
    // The image is cropped to fill the square, then clipped to a circle.
    AsyncImage(
        model = link,
        contentDescription = null,
        modifier = Modifier.size(size.dp).clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

/** A box of the given size with its content in the middle. */
@Composable
fun Centered(size: Int, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.size(size.dp), contentAlignment = Alignment.Center, content = content)
}

/** A row of the given height with its content in the middle of it, vertically. */
@Composable
fun CenteredSection(size: Int, content: @Composable BoxScope.() -> Unit) {
    // CenterStart centres the content vertically and keeps it at the start edge horizontally.
    Box(Modifier.height(size.dp), contentAlignment = Alignment.CenterStart, content = content)
}

/** A full-width row with its content in the middle, on the given background colour. */
@Composable
fun CenteredBox(padding: Int = 0, visibility: String = "gone", content: @Composable BoxScope.() -> Unit) {
    Box(
        Modifier.fillMaxWidth().padding(padding.dp).background(setColor(visibility)),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/** A sheet from the bottom of the screen; onDismiss runs when the user closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomDialog(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The sheet's background is the theme's "white" colour from getColor, so it follows night mode
    // where that resource changes.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = setColor("white"), content = content)
}

/** The e-mail of the signed-in user: the studio's account in the studio, the app's when it runs. */
fun getEmail(): String = key("${accountApp()}:email")

fun getUserName(): String = key("${accountApp()}:name")

fun getUserProfile(): String = key("${accountApp()}:profile")

/**
 * The studio keeps its own account under "ui.applin", and a running app keeps it under its id; for
 * example, getEmail in the studio reads "ui.applin:email".
 */
internal fun accountApp(): String = if (isStudio()) "ui.applin" else AppState.app

/** Opens a link in the app that handles it. */
fun open(url: String) {
    f.ac.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Starts an activity of this app, and closes the current one when finish is set. */
fun start(activity: Class<out Activity>, finish: Boolean = false) {
    // With finish set, the current activity is finished right after the new one is started.
    f.ac.startActivity(Intent(f.ac, activity))
    if (finish) f.ac.finish()
}

/**
 * Shows page i of the app. The page on screen goes on the back stack, unless finish is set, in
 * which case it is left for good.
 */
fun startPage(i: Int, finish: Boolean = false) {
    // A page below 0 is never pushed. For example, with pages [0] and page 2, startPage(5) gives
    // pages [0, 2] and page 5; with finish set it gives pages [0] and page 5.
    if (!finish && AppState.page >= 0) AppState.pages = AppState.pages + AppState.page
    AppState.page = i
}

/** Closes the single page on screen, or goes back to the previous page; with none left the app is finished. */
fun finishPage() {
    // A single page is closed first and leaves the back stack untouched; only an empty stack ends
    // the app.
    if (AppState.singlePage.isNotEmpty()) {
        AppState.singlePage = ""
    } else if (AppState.pages.isEmpty()) {
        AppState.finish = true
    } else {
        // Pops the last pushed page and makes it current; for example, pages [0, 2] becomes page 2
        // with pages [0].
        AppState.page = AppState.pages.last()
        AppState.pages = AppState.pages.dropLast(1)
    }
}

/** Starts the activity on screen anew, so every screen reads its data again; from any thread. */
fun restart() = f.ac.runOnUiThread { f.ac.recreate() }
