/*
 * Draws each page type from its record read through appPage. List pages go through PageElements,
 * which keeps one element list per page and sub-page, refreshed in a LaunchedEffect, and lets the
 * studio append elements. Pager pages (Wizard, EBook, PDF) pair a remembered pager state with a
 * coroutine scope that button and slider callbacks launch into. Pages that run commands hold them
 * in remembered state and compose RunRoutes while it is set, clearing it from the RunRoutes
 * callback.
 */
package ui.applin.core

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo
import ui.applin.studio.StudioAddElementButton
import ui.applin.studio.StudioAddElementDialog
import ui.applin.studio.checkCanEdit

/** The page composables of ApplinCompose, one per page type. */

/**
 * The elements of page x (of its sub-page y on EBook and Wizard pages; the compiled text on
 * MarkDown pages), read again while the page shows, so the studio's edits appear.
 */
@Composable
fun PageElements(x: Int, y: Int = 0, center: Boolean = false, modifier: Modifier = Modifier) {
    // Keyed on x and y, so each page and sub-page gets its own list state, which starts empty
    // until the refresh fills it.
    val list = remember(x, y) { mutableStateOf(listOf<ElementItem>()) }
    LaunchedEffect(x, y) {
        // The refresh ends when the page leaves the app's pages (a page removed, another project).
        try {
            // The indices check covers a page already gone when the effect starts; a later
            // IndexOutOfBoundsException is caught and ends the effect without an error.
            if (x in UI.appPages.indices) elementsListRefresh(x, listOf(), y, list)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
    // In the studio a page's elements are edited in place, and the page gets new ones here.
    val editable = checkCanEdit(x) && appPage(x).type != "MarkDown" && !LocalStudioPreview.current
    var add by remember { mutableStateOf(false) }
    // The dialog's result is appended to sub-page y on EBook and Wizard pages, else to the page's
    // own element list, and only then is updatePage called.
    if (add) StudioAddElementDialog(x, { add = false }) { element ->
        if (appPage(x).type == "EBook" || appPage(x).type == "Wizard") UI.appPages[x].pages[y].add(element)
        else UI.appPages[x].elements.add(element)
        updatePage()
    }
    // Read once, so the item count and the list handed to each row come from the same snapshot.
    val elements = list.value
    LazyColumn(
        modifier.fillMaxSize(),
        verticalArrangement = if (center) Arrangement.Center else Arrangement.Top
    ) {
        // ElementsItemContent returns the row's composable, which is invoked at once with this
        // item scope and the index.
        items(elements.size) { ElementsItemContent(elements, x, y, list)(this, it) }
        // The add button is the last row and appears only when editable: MarkDown pages are left
        // out because their list is the compiled text, and studio previews never edit.
        if (editable) item { StudioAddElementButton({ add = true }) }
    }
}

/**
 * The main page centres its elements vertically when mainCenter is set; form and MarkDown pages
 * use the plain top-aligned list.
 */
@Composable
fun mainPage(i: Int) = PageElements(i, center = appPage(i).mainCenter)

@Composable
fun formPageContent(i: Int) = PageElements(i)

@Composable
fun mdPage(i: Int) = PageElements(i)

/** The splash: logo, text and progress in the middle of the page, until its next page opens. */
@Composable
fun splashPage(i: Int) {
    val page = appPage(i)
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        if (page.splashLogo.isNotEmpty()) SetLogo(page.splashLogo, page.splashLogoSize)
        Br(16)
        if (page.splashText.isNotEmpty()) {
            P(
                page.splashText, page.splashTextColor.ifEmpty { getTextColor(i) }, page.splashTextSize, page.splashTextStyle,
                TextAlign.Center, pageId = i
            )
        }
        Br(16)
        if (page.splashProgressShow) CircularProgressIndicator(color = setColor("primary"))
    }
}

/** A photo over the whole page, zoomed by pinching and moved by dragging. */
@Composable
fun PhotoPage(realTimeData: Int = -1, src: String) {
    // Scale and offset live here so ZoomableImageGestures can change them while the image's
    // graphicsLayer reads them, moving the drawing as its box keeps the page's size.
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.fillMaxSize().background(setColor("static-black")).pointerInput(Unit, ZoomableImageGestures(scale, offset))) {
        Image(
            rememberAsyncImagePainter(src), null,
            Modifier.fillMaxSize().graphicsLayer(
                scaleX = scale.value, scaleY = scale.value, translationX = offset.value.x, translationY = offset.value.y
            ),
            contentScale = ContentScale.Fit
        )
    }
}

/** A video over the whole page (the video command), with its controls. */
@Composable
fun VideoPage(realTimeData: Int = -1, src: String) = fullVideo(src, true, true) { VideoPageDisposable1(it) }

/** A Video page: its Src, played when Auto.Show is set, with controls when Control.Show is. */
@Composable
fun VideoPage2(i: Int) = appPage(i).let { page ->
    fullVideo(page.src, page.autoShow, page.controlShow) { VideoPageDisposable2(it) }
}

@Composable
private fun fullVideo(src: String, play: Boolean, controls: Boolean, release: (ExoPlayer) -> DisposableEffectResult) {
    // A new src yields a new player, and keying the DisposableEffect on it gives release a fresh
    // disposal for each player, run when it is replaced or leaves composition.
    val player = rememberPlayer(src, play)
    DisposableEffect(player) { release(player) }
    // The factory runs once per view, so the player and the controls flag are set only when the
    // view is created.
    AndroidView(
        factory = { PlayerView(it).apply { this.player = player; useController = controls } },
        modifier = Modifier.fillMaxSize().background(setColor("static-black"))
    )
}

/**
 * A web page over the page's area: page realTimeData's parts to hide and web routes apply (a link
 * that contains a route's Link runs its commands); forms may pick files.
 */
@Composable
fun WebPage(realTimeData: Int = -1, url: String) {
    val page = appPage(realTimeData)
    val routeCommands = remember { mutableStateOf<List<Command>>(listOf()) }
    val onClickAction = remember { mutableStateOf(false) }
    // routeCommands and onClickAction are passed to the web client; while the flag is set
    // RunRoutes is composed with the held commands, and its end callback clears the flag so they
    // run once.
    if (onClickAction.value) RunRoutes(routeCommands.value) { onClickAction.value = false }
    // The launcher is registered on every composition and stored globally; its result is parsed
    // into the picked Uris for the pending upload callback, which is then cleared so a later pick
    // never answers an old request.
    fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        uploadMessage = null
    }
    AndroidView(factory = { context ->
        WebView(context).also { view ->
            view.webViewClient = WebPageViewClient(
                realTimeData, view, page.webHideByID, page.webHideByName, Ref.BooleanRef(), url,
                page.webRoutes, routeCommands, onClickAction
            )
            view.webChromeClient = FileChooserChromeClient()
            // The saved current URL is reused only when url is non-empty and the saved one starts
            // with it: url "A" with saved "A/help" resumes "A/help", while saved "B" loads "A".
            Webload(realTimeData, view, key("web:currentURL").takeIf { it.startsWith(url) && url.isNotEmpty() } ?: url)
        }
    }, modifier = Modifier.fillMaxSize())
}

/** The sub-pages of a Wizard page, one at a time; its button goes on, and on the last runs WizardNext.OnClick. */
@Composable
fun wizardPage(i: Int) {
    val page = appPage(i)
    val pagerState = rememberPagerState(0)
    val onClickAction = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Setting onClickAction composes RunRoutes with WizardNext.OnClick; its end callback resets
    // the flag.
    if (onClickAction.value) RunRoutes(page.wizardNextOnClick) { onClickAction.value = false }
    Column(Modifier.fillMaxSize()) {
        // The pager takes all the height the button leaves, one sub-page's elements per pager
        // page.
        HorizontalPager(count = page.pages.size, modifier = Modifier.weight(1f).fillMaxWidth(), state = pagerState) { p ->
            PageElements(i, p)
        }
        // With three sub-pages, index 2 gives 2 >= 2, so the finish text shows; with none, the
        // bound is -1 and every index counts as last.
        val last = pagerState.currentPage >= page.pages.size - 1
        // The click handler cannot suspend, so wizardPageNext runs in the remembered scope, with
        // the sub-page count and the flag that starts WizardNext.OnClick.
        Button(
            onClick = { scope.launch { wizardPageNext(pagerState, page.pages.size, onClickAction) } },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = page.wizardNextMargin.dp, vertical = page.wizardNextMarginLine.dp).height(60.dp),
            shape = RoundedCornerShape(page.wizardNextRadius.dp),
            colors = ButtonDefaults.buttonColors(containerColor = setColor(page.wizardNextColor.ifEmpty { "primary" }))
        ) {
            P(
                (if (last) page.wizardNextTextFinish else page.wizardNextText).ifEmpty { str("@next") },
                page.wizardNextTextColor.ifEmpty { "white" }, page.wizardNextTextSize, page.wizardNextTextStyle, pageId = i
            )
        }
    }
}

/** The sub-pages of an EBook page, turned by swiping; a press shows the slider that jumps pages. */
@Composable
fun eBookPage(i: Int) {
    val page = appPage(i)
    val pagerState = rememberPagerState(0)
    val showSlider = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // EBookPageTapHandler gets the slider flag, so presses on the book decide whether the slider
    // shows.
    Box(Modifier.fillMaxSize().pointerInput(Unit, EBookPageTapHandler(showSlider))) {
        HorizontalPager(count = page.pages.size, modifier = Modifier.fillMaxSize(), state = pagerState) { p ->
            PageElements(i, p)
        }
        // One sub-page leaves no range to slide over, so the slider needs at least two.
        if (showSlider.value && page.pages.size > 1) {
            // Slider steps count the stops between the ends: five sub-pages give 3 steps and
            // positions 0 to 4, so the thumb snaps to whole pages.
            Slider(
                value = pagerState.currentPage.toFloat(),
                onValueChange = { y -> scope.launch { EBookPageScrollAction(pagerState, y)(this) } },
                valueRange = 0f..(page.pages.size - 1).toFloat(),
                steps = page.pages.size - 2,
                modifier = Modifier.align(Alignment.BottomCenter).padding(20.dp)
            )
        }
    }
}

/**
 * Terms: [content] split into sections at "####" headings (each a term element: its title, the
 * text opening on a tap), then page index's elements and its accept button. The button shows
 * TermAccept.Before until it is pressed (running Before.OnClick), then TermAccept.After, which runs
 * TermAccept.OnClick.
 */
@Composable
fun termPage(index: Int, content: String?) {
    val page = appPage(index)
    val sections = remember(content) {
        // For "#### A\nintro\n#### B" the split and trim leave "A\nintro" and "B"; titles are the
        // first lines stripped of '#' and spaces ("A", "B"), texts the rest ("intro", and "" when
        // there is no line break).
        content.orEmpty().split("####").map { it.trim() }.filter { it.isNotEmpty() }.map {
            ElementItem(type = "Term", title = it.substringBefore("\n").trim('#', ' '), text = it.substringAfter("\n", ""))
        }
    }
    // Initialised from the app's term key once; the first press updates both, so acceptance lasts
    // after leaving the page.
    var accepted by remember { mutableStateOf(key("${AppState.app}:term:$index") == "1") }
    var run by remember { mutableStateOf<List<Command>?>(null) }
    // A non-null list composes RunRoutes, and its end callback sets it back to null so the
    // commands run once.
    run?.let { RunRoutes(it) { run = null } }
    Column(Modifier.fillMaxSize()) {
        if (sections.isNotEmpty()) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                itemsIndexed(sections) { _, item -> term(index, item, Modifier.padding(item.margin.dp, item.marginLine.dp)) }
            }
        }
        // Elements show when there are no sections or the page has its own; with both, the two
        // weighted areas split the height evenly.
        if (sections.isEmpty() || page.elements.isNotEmpty()) PageElements(index, modifier = Modifier.weight(1f))
        // The button shows only for a page index of zero or more.
        if (page.termAcceptShow && index >= 0) {
            // A TermAccept size of zero or less gives the default height of 60 dp.
            Button(
                onClick = {
                    if (accepted) run = page.termAcceptOnClick
                    else {
                        // Acceptance is set before the key is written, so the colour and label
                        // switch on this same press.
                        accepted = true
                        setKey("${AppState.app}:term:$index", "1")
                        run = page.termAcceptBeforeOnClick
                    }
                },
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = page.termAcceptMargin.dp, vertical = page.termAcceptMarginLine.dp)
                    .height((if (page.termAcceptSize > 0) page.termAcceptSize else 60).dp),
                shape = RoundedCornerShape(page.termAcceptRadius.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = setColor((if (accepted) page.termAcceptAfterColor else page.termAcceptBeforeColor).ifEmpty { "primary" })
                )
            ) {
                if (accepted) P(page.termAcceptAfterText.ifEmpty { str("@accepted") }, page.termAcceptAfterTextColor.ifEmpty { "white" },
                    page.termAcceptAfterTextSize, page.termAcceptAfterTextStyle, pageId = index)
                else P(page.termAcceptBeforeText.ifEmpty { str("@next") }, page.termAcceptBeforeTextColor.ifEmpty { "white" },
                    page.termAcceptBeforeTextSize, page.termAcceptBeforeTextStyle, pageId = index)
            }
        }
    }
}

/**
 * A PDF from a link: kept in the app's cache (by a digest of the link), drawn page by page; a
 * press shows the slider that jumps pages.
 */
@Composable
fun PDFPage(realTimeData: Int = -1, src: String) {
    val pages = remember { mutableStateOf<List<Bitmap>>(listOf()) }
    var failed by remember { mutableStateOf(false) }
    // Download and rendering run on the IO dispatcher; any exception from either, including a
    // failed download, sets failed.
    LaunchedEffect(src) {
        withContext(Dispatchers.IO) {
            runCatching { pdfReaderPageLoad(cachedPdf(src), pages) }.onFailure { failed = true }
        }
    }
    when {
        failed -> Box(Modifier.fillMaxSize(), content = ComposePagesLambdas.fileLoadFailedText)
        pages.value.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(color = setColor("primary")) }
        else -> {
            val pagerState = rememberPagerState(0)
            val showSlider = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // The slider keeps its own value so the thumb follows the finger, while
            // pdfReaderScroll moves the pager in the remembered scope.
            var slider by remember { mutableFloatStateOf(0f) }
            Box(Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures(onPress = { pdfReaderPress(showSlider) }) }) {
                HorizontalPager(count = pages.value.size, modifier = Modifier.fillMaxSize(), state = pagerState) { p ->
                    Image(pages.value[p].asComposeImage(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                }
                // As with the EBook slider, two pages or more are needed, but without steps the
                // thumb slides freely between pages.
                if (showSlider.value && pages.value.size > 1) {
                    Slider(
                        value = slider,
                        onValueChange = { y -> slider = y; scope.launch { pdfReaderScroll(pagerState, y) } },
                        valueRange = 0f..(pages.value.size - 1).toFloat(),
                        modifier = Modifier.align(Alignment.BottomCenter).padding(20.dp)
                    )
                }
            }
        }
    }
}

/** A page bitmap for Compose, by its pixels. */
private fun Bitmap.asComposeImage(): androidx.compose.ui.graphics.ImageBitmap {
    // getPixels yields one ARGB int per pixel, row after row, with width as the row stride.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    // Little-endian ints lay each pixel out as B, G, R, A bytes: 0xFF102030 becomes 30 20 10 FF,
    // matching BGRA_8888 with width × 4 bytes per row.
    val bytes = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN).apply { asIntBuffer().put(pixels) }.array()
    return org.jetbrains.skia.Image.makeRaster(ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes, width * 4).toComposeImageBitmap()
}

/** The PDF at a link, from the app's cache or downloaded into it. */
private fun cachedPdf(link: String): File {
    // The name is the 64 hex digits of the link's SHA-256 plus ".pdf", so each link maps to one
    // cache file; a byte of -1 formats as "ff".
    val file = File(f.ac.cacheDir, MessageDigest.getInstance("SHA-256").digest(link.toByteArray()).joinToString("") { "%02x".format(it) } + ".pdf")
    if (!file.exists()) {
        // Downloading into a .part file and renaming it afterwards means an interrupted download
        // never leaves a file the exists check would accept; errors propagate to PDFPage's
        // runCatching.
        val part = File(file.path + ".part")
        URL(link).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
        part.renameTo(file)
    }
    return file
}

/** The profile of the signed-in user (or the page's own Profile.*), then the page's elements. */
@Composable
fun profilePage(i: Int) {
    val page = appPage(i)
    // The page's Profile name and e-mail win over the signed-in user's; an empty result hides its
    // line below.
    val name = page.profileName.ifEmpty { getUserName() }
    val email = page.profileEmail.ifEmpty { getEmail() }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Br(20)
        ProfileElement(name, page.profileLogo.ifEmpty { getUserProfile() }, email, page.profileLogoSize) {}
        Br(10)
        if (name.isNotEmpty()) P(name, page.profileNameColor.ifEmpty { getTextColor(i) }, page.profileNameSize, page.profileNameStyle, pageId = i)
        if (email.isNotEmpty()) P(email, page.profileEmailColor.ifEmpty { getTextColor(i) }, page.profileEmailSize, page.profileEmailStyle, pageId = i)
        Br(10)
        // Weight 1 gives the elements the height left under the profile.
        PageElements(i, modifier = Modifier.weight(1f))
    }
}
