/*
 * Composes the running app: a root that shows either the single full-screen page or the current
 * page, each page's layout with its bars, ads and floating buttons, and a dispatch from page type
 * to its content. Navigation lives in AppState. Changing AppState.page rebuilds the page under a
 * fresh key, and setting AppState.finish makes f.ac.finish() run once outside the studio. Commands
 * of pages, floating buttons and navigation items run by composing RunRoutes while a flag is set,
 * and its callback clears that flag.
 */
package ui.applin.core

import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key as composeKey
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay

/**
 * The built app's runtime (route "Compose"): the page AppState.page of the app's UI with its title,
 * floating buttons, bottom navigation, footer and ads; a single full-screen page
 * (AppState.singlePage) over it; and the blocked page over all. Back (finishPage) returns to the
 * page before; with none left the app is finished, unless it runs in the studio.
 */
@Composable
fun ApplinCompose() {
    // Keyed on the flag, so the effect reruns whenever it turns true. The flag is cleared first,
    // so a later request is seen again.
    LaunchedEffect(AppState.finish) {
        if (AppState.finish) {
            AppState.finish = false
            if (!isStudio()) f.ac.finish()
        }
    }
    Box(Modifier.fillMaxSize()) {
        if (AppState.singlePage.isNotEmpty()) {
            Box(Modifier.fillMaxSize().background(setColor("white"))) { SingleBody() }
        } else {
            // A page gets its own state each time it is shown.
            composeKey(AppState.page) { PageScreen(AppState.page) }
        }
        // Composed last inside the Box, so it lies over both the single page and the current page.
        BlockPage(AppState.app)
    }
}

/** Pages whose type shows the title bar (when Title.Show is set). */
private val titled = setOf("Main", "Form", "Text", "MarkDown", "Wizard", "EBook", "Term", "PDF", "Profile", "Listing")

/** Pages that carry the bottom navigation and the footer. */
private val navigated = setOf("Main", "Listing", "Web", "Profile")

/**
 * One page of the app with all its bars. Its effects are keyed on i, so they rerun for each page
 * index.
 */
@Composable
private fun PageScreen(i: Int) {
    val page = appPage(i)
    // The page's own commands run once when it opens.
    var entered by remember { mutableStateOf(page.routes.isEmpty()) }
    // RunRoutes stays in the composition until its callback sets entered. Because the key in
    // ApplinCompose gives the page fresh state, showing the page again runs its commands again,
    // and a page with no routes starts entered.
    if (!entered) RunRoutes(page.routes) { entered = true }
    // A page with a next page moves on to it after its time.
    LaunchedEffect(i) {
        if (page.nextPage > 0) {
            // A positive timeout is used before splashTime: with timeout 0 and splashTime 3 the
            // wait is 3000 ms. Leaving the page cancels the delay along with the effect.
            delay((if (page.timeout > 0) page.timeout else page.splashTime) * 1000L)
            startPage(page.nextPage, page.finish)
        }
    }
    LaunchedEffect(i) {
        // Only a page that allows landscape follows the sensor; every other page is held in
        // portrait.
        f.ac.requestedOrientation =
            if (page.canLandScape) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // FLAG_SECURE is set or cleared on every page, so one page's screenshot setting does not
        // carry over to the next.
        if (page.canScreenShot) f.ac.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else f.ac.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    if (page.fullScreen) rememberSystemUiController().setSystemBarsVisible(false)

    // The title's search text, shared with the content; only the Listing type is handed it.
    val search = remember { mutableStateOf("") }
    // Matched ignoring case, so "RTL" also works. Any other value, empty included, follows the app
    // language and is right-to-left when isFA() is true.
    val direction = when (page.dir.lowercase()) {
        "rtl" -> LayoutDirection.Rtl
        "ltr" -> LayoutDirection.Ltr
        else -> if (isFA()) LayoutDirection.Rtl else LayoutDirection.Ltr
    }
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Box(Modifier.fillMaxSize().background(setColor(page.color.ifEmpty { "white" }))) {
            if (page.cover.isNotEmpty()) {
                AsyncImage(page.cover, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            }
            Column(Modifier.fillMaxSize()) {
                // This needs both the title's Show setting and a titled type, so a Splash or Photo
                // page never shows a title.
                if (page.titleShow && page.type in titled) {
                    Title(i, v = search.value, initializeComplete = true, onTitle = { search.value = it })
                }
                AdsTopBar()
                // weight(1f) gives the content all the height left between the bars above and
                // below.
                Box(Modifier.weight(1f).fillMaxWidth()) { pageContent(i, search) }
                if (page.type in navigated) {
                    // The navigation bar comes first; the footer page shows only when the bar is
                    // off.
                    if (page.appNavShow) AppNavBar(i)
                    else if (page.footerView.isNotEmpty()) {
                        // The footer page is found by its name, drawn with LightBody, and given
                        // footerSize in dp of height.
                        Box(Modifier.fillMaxWidth().height(page.footerSize.dp)) { LightBody(findPageByName(page.footerView)) }
                    }
                }
                adsFixedBottom()
            }
            // Composed after the column, so the buttons and the video ad lie over the page.
            FloatButtons(i)
            adsInterPage(i)
        }
    }
}

/**
 * The content of page i by its type, without the title, navigation and floating buttons: what a
 * page element, a dialog or menu command and the studio's page cards show of a page.
 */
@Composable
fun LightBody(index: Int, studio: Boolean = false) {
    // The search state here is private to this body and stays empty. The studio flag reaches
    // nested elements through LocalStudioPreview.
    Box {
        CompositionLocalProvider(LocalStudioPreview provides studio) { pageContent(index, remember { mutableStateOf("") }) }
        // A studio preview (the manager's page cards) only shows the page: a press goes to what
        // holds it, which opens the page, and not to its elements.
        if (studio) Box(Modifier.matchParentSize().pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent() } })
    }
}

/** True inside a studio preview of a page (LightBody(i, studio = true)). */
val LocalStudioPreview = staticCompositionLocalOf { false }

/** Page i's content, as the page element shows it. */
@Composable
fun Body(index: Int) = LightBody(index)

/**
 * Types are matched exactly, so "main" in lower case shows only the page's colour and cover.
 */
@Composable
private fun pageContent(i: Int, search: MutableState<String>) {
    val page = appPage(i)
    when (page.type) {
        "Main" -> mainPage(i)
        "Form" -> formPageContent(i)
        "Text" -> PageElements(i)
        "MarkDown" -> mdPage(i)
        "Splash" -> splashPage(i)
        "Photo" -> PhotoPage(i, page.src)
        "Video" -> VideoPage2(i)
        "Web" -> WebPage(i, page.webURL)
        "Wizard" -> wizardPage(i)
        "EBook" -> eBookPage(i)
        "Term" -> termPage(i, "")
        "PDF" -> PDFPage(i, page.src)
        "Profile" -> profilePage(i)
        "Chat" -> ChatListView(getEmail(), page.chatEmail.ifEmpty { UI.appSettings.email }, i, UI.appPages)
        "Listing" -> listingPageContent(i, search)
        // "Blank" and any other type show the page's colour and cover only.
    }
}

/**
 * The title bar of page i: back (when there is a page to go back to), the page's title or
 * [forthTitle] with [forthTitleIcon], the profile of [forthTitleBack] (a chat partner), the menu
 * page and the search field, whose text is [v] and goes to [onTitle].
 */
@Composable
fun Title(
    index: Int,
    v: String = "",
    initializeComplete: Boolean = false,
    forthTitle: String = "",
    forthTitleBack: String = "",
    forthTitleIcon: String = "",
    onTitle: (String) -> Unit = {},
) {
    val page = appPage(index)
    // When set, a bottom dialog shows the page named by titleMenu as its content.
    var menu by remember { mutableStateOf(false) }
    if (menu) BottomDialog({ menu = false }) { LightBody(findPageByName(page.titleMenu)) }
    // Without titleTextColor, the text colour is derived from the title background, which is white
    // when unset.
    val textColor = page.titleTextColor.ifEmpty { getTextColor(page.titleColor.ifEmpty { "white" }) }
    Column(Modifier.fillMaxWidth().background(setColor(page.titleColor.ifEmpty { "white" }))) {
        Row(Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back shows when a page is stacked or a single page is open.
            if (AppState.pages.isNotEmpty() || AppState.singlePage.isNotEmpty()) {
                Box(Modifier.size(44.dp).clickable { finishPage() }, contentAlignment = Alignment.Center) {
                    SetLogo(page.titleBackLogo.ifEmpty { "bi bi-arrow-left:$textColor" }, 24, word = true)
                }
            }
            if (forthTitleIcon.isNotEmpty()) SetLogo(forthTitleIcon, 32)
            // The partner's profile needs initializeComplete; its name comes from the stored name
            // key, else the address itself.
            if (initializeComplete && forthTitleBack.isNotEmpty()) {
                ProfileElement(key("$forthTitleBack:name").ifEmpty { forthTitleBack }, key("$forthTitleBack:profile"), forthTitleBack, 36) {}
            }
            Br(8)
            // forthTitle is tried first, then the partner's stored name or address, then the
            // page's title text; with both forthTitle and forthTitleBack empty, titleText shows.
            P(
                forthTitle.ifEmpty { key("$forthTitleBack:name").ifEmpty { forthTitleBack } }.ifEmpty { page.titleText },
                textColor, page.titleTextSize, page.titleTextStyle, modifier = Modifier.weight(1f), pageId = index
            )
            if (page.titleMenu.isNotEmpty()) {
                Box(Modifier.size(44.dp).clickable { menu = true }, contentAlignment = Alignment.Center) {
                    SetLogo(page.titleMenuLogo.ifEmpty { "bi bi-list:$textColor" }, 24, word = true)
                }
            }
        }
        // The field shows only v and sends edits to onTitle, so the caller has to pass the new
        // text back as v for typing to appear.
        if (page.titleSearchShow) {
            Input(
                v, onTitle, placeholder = str(page.titleSearchHint), icon = page.titleSearchLogo,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
            )
        }
    }
}

/** The page's floating buttons: a tap runs their OnClick commands, a long press OnLongClick. */
@Composable
private fun FloatButtons(i: Int) {
    val buttons = remember { mutableStateOf<List<FloatButton>>(listOf()) }
    // The buttons are loaded per page index; an index outside the app's pages leaves the list
    // empty, so nothing is drawn.
    LaunchedEffect(i) { if (i in UI.appPages.indices) loadFloatButtons(UI.appPages, i, buttons) }
    if (buttons.value.isEmpty()) return
    FloatButtonView(i) {
        Column(horizontalAlignment = Alignment.End) {
            buttons.value.forEach { button ->
                var op by remember { mutableStateOf("") }
                // A tap or long press sets op, which composes RunRoutes for that command list. Its
                // callback clears op, so the same button can run again.
                when (op) {
                    "onClick" -> RunRoutes(button.onClick) { op = "" }
                    "onLongClick" -> RunRoutes(button.onLongClick) { op = "" }
                }
                FloatButton(
                    button.logo, { op = "onClick" }, { op = "onLongClick" }, button.color,
                    roundSize = button.radius, logoSize = button.logoSize, elevation = button.elevation, size = button.size
                )
            }
        }
    }
}

/**
 * The app's bottom navigation (AppNav): each item shows its logo (its hover logo on its own page)
 * and text, and runs its OnClick commands.
 */
@Composable
private fun AppNavBar(i: Int) {
    val items = remember { mutableStateOf<List<AppNavItem>>(listOf()) }
    // Keyed on Unit, so the items load once while this bar stays in the composition, not once per
    // page.
    LaunchedEffect(Unit) { loadNavItems(items) }
    val style = UI.appNav.style
    Card(
        Modifier.fillMaxWidth().height(navSize.dp),
        shape = RoundedCornerShape(style.radius.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(style.color)),
        elevation = CardDefaults.cardElevation(style.elevation.dp)
    ) {
        Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            items.value.forEach { item ->
                var run by remember { mutableStateOf(false) }
                // While run is set, RunRoutes runs the item's commands; clearing the flag allows
                // the next tap.
                if (run) RunRoutes(item.onClick) { run = false }
                // An item is current when its currentPage equals this page's name or its index as
                // text, for example "3" on page 3.
                val here = item.currentPage.isNotEmpty() && (item.currentPage == appPage(i).name || item.currentPage == "$i")
                Column(
                    Modifier.weight(1f).clickable { run = true },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A logo or text size of 0 or less falls back to the shared style's size.
                    SetLogo(if (here && item.logoHover.isNotEmpty()) item.logoHover else item.logo, if (item.logoSize > 0) item.logoSize else style.logoSize)
                    if (item.text.isNotEmpty()) {
                        P(
                            item.text, item.textColor.ifEmpty { style.textColor },
                            if (item.textSize > 0) item.textSize else style.textSize, item.textStyle.ifEmpty { style.textStyle }, pageId = i
                        )
                    }
                }
            }
        }
    }
}

