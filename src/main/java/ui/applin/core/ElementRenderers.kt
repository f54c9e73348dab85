/*
 * Each renderer reads what it needs from an ElementItem and draws it. The text renderers fall back
 * to the page's text colour when the item has none. The video and web renderers write a default
 * height of 300 back into the item when its size is 0. The web renderer's page client fills a
 * command list and raises a flag, and that flag makes RunRoutes run the commands, then lower it
 * again.
 */
package ui.applin.core

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.jvm.internal.Ref

/**
 * The element renderers that elements() dispatches to and that have no other piece (h1, p, video,
 * web), and ElementContent, one element of a page with its own commands.
 */

@Composable
fun h1(color: Int = -1, item: ElementItem, modifier: Modifier) {
    // One step of 5 above h2 (35).
    val cl = if (item.textColor.isEmpty()) getTextColor(color) else item.textColor
    // The size is always 40 here; item.textSize is not used for h1.
    P(item.text, cl, 40, item.textStyle, modifier = modifier, pageId = color)
}

@Composable
fun p(color: Int = -1, item: ElementItem, modifier: Modifier) {
    // An explicit textColor on the item wins; otherwise the colour comes from getTextColor.
    val cl = if (item.textColor.isEmpty()) getTextColor(color) else item.textColor
    P(
        item.text, cl, item.textSize, item.textStyle,
        if (item.center) TextAlign.Center else TextAlign.Start,
        modifier = modifier.fillMaxWidth(), pageId = color
    )
}

/** A video from item.src, played when Auto.Show is set, with its controls when Control.Show is. */
@Composable
fun video(item: ElementItem, modifier: Modifier) {
    // A size of 0 is written back into the item itself, so later renders and other readers of the
    // item see 300.
    if (item.size == 0) item.size = 300
    val player = rememberPlayer(item.src, item.autoShow)
    // The effect is keyed on player, so a new player replaces the old player's effect and its
    // disposal runs.
    DisposableEffect(player) { VideoPlayerDisposable(player) }
    AndroidView(
        factory = { PlayerView(it).apply { this.player = player; useController = item.controlShow } },
        modifier = modifier.fillMaxWidth().height(item.size.dp).withRadius(item.radius)
    )
}

/** A web view of item.url inside the page, hiding the parts the item names. */
@Composable
fun web(item: ElementItem, modifier: Modifier) {
    if (item.size == 0) item.size = 300
    // Both states are handed to the page client; while onClickAction is true, RunRoutes runs
    // routeCommands and sets it back to false when done.
    val routeCommands = remember { mutableStateOf<List<Command>>(listOf()) }
    val onClickAction = remember { mutableStateOf(false) }
    if (onClickAction.value) RunRoutes(routeCommands.value) { onClickAction.value = false }
    Box(modifier.fillMaxWidth().height(item.size.dp).withRadius(item.radius)) {
        // The factory runs once for each view, so a later change to item.url does not reload this
        // WebView.
        AndroidView(factory = { context ->
            WebView(context).also { view ->
                view.webViewClient = WebPageViewClient(
                    currentPage(), view, item.hideByID, item.hideByName, Ref.BooleanRef(), item.url,
                    listOf(WebRoute(item.url, item.routes)).filter { it.routes.isNotEmpty() },
                    routeCommands, onClickAction
                )
                Webload(currentPage(), view, item.url)
            }
        }, modifier = Modifier.fillMaxWidth().height(item.size.dp))
    }
}

/**
 * One element with its own pending action: a tap runs its OnClick commands, a long press its
 * OnLongClick ones (in the studio they start editing, see ElementBoxContent).
 */
@Composable
fun ElementContent(
    item: ElementItem,
    x: Int,
    y: Int,
    editMap: String = "",
    editable: Boolean = true,
    onRefresh: () -> Unit = {}
) {
    val op = remember { mutableStateOf("") }
    // Keyed on item, so a different item starts a fresh one-element list.
    val list = remember(item) { mutableStateOf(listOf(item)) }
    Box {
        with(ElementBoxContent(item, x, op, y, list)) { Content() }
    }
}
