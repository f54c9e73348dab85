/*
 * The large-screen layout of the project manager. A menu bar sits above three panes: the page
 * list, a phone-sized preview of the selected page, and that page's editor. The selection is kept
 * both in local state and in key "json:page", because the editor reads the key. The page list is a
 * polled copy of UI.appPages. Menus and buttons write the same op state the phone uses, and
 * ManageDialogs and DesktopDialogs each handle their own, separate op values.
 */
package ui.applin.studio

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.AppPage
import ui.applin.core.AppState
import ui.applin.core.LightBody
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.UI
import ui.applin.core.Wallet
import ui.applin.core.f
import ui.applin.core.key
import ui.applin.core.open
import ui.applin.core.setColor
import ui.applin.core.setKey
import ui.applin.core.str
import ui.applin.core.theme.ApplinStudioTheme

/**
 * The project manager (route "Studio.Manage") on a large screen: a menu bar over the project's
 * pages, the preview of the selected page (key "json:page") and its editor.
 */
@Composable
fun ApplinStudioManageDesktop() {
    // Set on every composition, so the large-screen manager follows the device's rotation sensor.
    f.ac.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    ApplinStudioTheme { renderSurface() }
}

@Composable
private fun renderSurface() {
    Surface(Modifier.fillMaxSize(), color = setColor("white")) { renderMainScreen() }
}

@Composable
private fun renderMainScreen() {
    val op = remember { mutableStateOf("") }
    val sidebar = remember { mutableStateOf(true) }
    // The selected page; -1 (or a page that is gone) selects none.
    var selected by remember { mutableStateOf(key("json:page").toIntOrNull() ?: -1) }
    // The page list is polled, as the phone's page cards do, so pages added or removed elsewhere show.
    var pages by remember { mutableStateOf(UI.appPages.toList()) }
    // The loop ends when this screen leaves composition. Each copy holds the same page objects
    // while nothing has changed, so an unchanged list compares equal and does not recompose.
    LaunchedEffect(Unit) {
        while (true) {
            delay(100)
            pages = UI.appPages.toList()
        }
    }
    // Writes the selection to key "json:page" as well, because updateCustomsForm reads the index
    // from that key, not from this state.
    val select = { i: Int ->
        selected = i
        setKey("json:page", i.toString())
    }
    Column(Modifier.fillMaxSize()) {
        renderMenuBar(op, sidebar, selected)
        Row(Modifier.fillMaxSize()) {
            if (sidebar.value) renderSidebar(pages, selected, select)
            Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
                // A selection outside the polled list (e.g. 5 when three pages remain) shows the
                // placeholder and no editor.
                renderPagePreview(if (selected in pages.indices) selected else -1)
            }
            if (selected in pages.indices) {
                Column(Modifier.width(360.dp).fillMaxHeight().background(setColor("light"))) {
                    renderSideEditor(selected)
                }
            }
        }
    }
    // The two handlers use different op values, so at most one of them draws anything for a given
    // op.
    ManageDialogs(op)
    DesktopDialogs(op)
}

/** The project's name, its menus, and the buttons: pages on/off, run, Applin View, new page. */
@Composable
private fun renderMenuBar(op: MutableState<String>, sidebar: MutableState<Boolean>, selected: Int) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).background(setColor("light")).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(48.dp).clip(CircleShape).clickable { AppState.routePage = "Studio" }, contentAlignment = Alignment.Center) {
            SetLogo("bi bi-arrow-left", 18, word = true)
        }
        Box(Modifier.clickable { op.value = "name" }.padding(horizontal = 8.dp)) {
            P(AppState.projectName, "dark", 18, "bold")
        }
        Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
            DesktopMenu("@project_management", listOf(
                "@project_details" to "settings",
                "@app_names" to "name",
                "@logo" to "logo",
            ), op)
            DesktopMenu("@projects", listOf(
                "@new_project" to "new-project",
                "@open_in_applin_ui" to "view",
                "@applin_themes" to "shop.theme",
            ), op)
            DesktopMenu("@pages", listOf(
                "@add_a_new_page" to "new",
                "@show_design_all_pages" to "pages",
                "@code_editor_json" to "code",
            ), op)
            DesktopMenu("@themes", listOf("@theme_builder" to "theme"), op)
            DesktopMenu("@logo", listOf("@logo_logotype_design" to "logo-design"), op)
            DesktopMenu("@languages", listOf("@strings_locales" to "locale"), op)
            DesktopMenu("@orders", listOf("@sales_management" to "sales"), op)
            DesktopMenu("@tickets", listOf("@admin_tickets" to "support", "@online_support" to "online"), op)
            DesktopMenu("@release", listOf("@project_releases" to "release"), op)
            DesktopMenu("@items", listOf("@listing_items" to "listing.items", "@listing_types" to "listing.types"), op)
            DesktopMenu("@queries", listOf("@listing_query_manager" to "listing.queries"), op)
            DesktopMenu("@my_ads", listOf("@my_ads" to "ads"), op)
            DesktopMenu("@project_settings", listOf(
                "@payment_keys" to "keys",
                "@chat_charge" to "chat",
                "@cloud_disk" to "disk",
                "@wallet" to "wallet",
            ), op)
            DesktopMenu("@about", listOf("@applin_learn" to "learn"), op)
        }
        DesktopButton("bi bi-list:primary") { sidebar.value = !sidebar.value }
        DesktopButton("bi bi-play-fill:primary") {
            // Checks the selection against UI.appPages itself rather than the polled copy, and
            // falls back to the main page.
            runProject(if (selected in UI.appPages.indices) selected else UI.appSettings.mainPage)
        }
        DesktopButton("bi bi-view-list:primary") { op.value = "view" }
        DesktopButton("bi bi-plus-lg:primary") { op.value = "new" }
    }
}

/** A menu of the bar: [entries] are (title, op) pairs; picking one sets op. */
@Composable
private fun DesktopMenu(title: String, entries: List<Pair<String, String>>, op: MutableState<String>) {
    // Each menu keeps its own open flag; choosing an entry closes the menu and then sets op.
    var open by remember { mutableStateOf(false) }
    Box {
        Box(Modifier.clickable { open = true }.padding(horizontal = 10.dp, vertical = 8.dp)) { P(str(title), "dark") }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            entries.forEach { (name, value) ->
                DropdownMenuItem(text = { P(str(name)) }, onClick = {
                    open = false
                    op.value = value
                })
            }
        }
    }
}

@Composable
private fun DesktopButton(logo: String, onClick: () -> Unit) {
    Box(Modifier.size(48.dp).clip(CircleShape).clickable { onClick() }, contentAlignment = Alignment.Center) {
        SetLogo(logo, 24, word = true)
    }
}

/** The project's pages: a tap selects one, a long press opens its menu. */
@Composable
private fun renderSidebar(pages: List<AppPage>, selected: Int, select: (Int) -> Unit) {
    LazyColumn(Modifier.width(260.dp).fillMaxHeight().padding(8.dp)) {
        itemsIndexed(pages) { i, page ->
            var menu by remember { mutableStateOf(false) }
            if (menu) StudioEditPageDialog({ menu = false }, page, i)
            Box(
                Modifier.fillMaxWidth().padding(vertical = 2.dp).clip(RoundedCornerShape(12.dp))
                    .background(setColor(if (i == selected) "gray-200" else "white"))
                    .combinedClickable(onLongClick = { menu = true }, onClick = { select(i) })
                    .padding(12.dp)
            ) {
                // Shows the "@pageaa" text with the index and the name, falling back to the index,
                // so an unnamed page 2 reads "<text> 2 (2)".
                P("${str("@pageaa")} $i (${page.name.ifEmpty { "$i" }})", if (i == selected) "dark" else "secondary")
            }
        }
    }
}

/** The selected page as the app shows it, in a phone-sized frame. */
@Composable
private fun renderPagePreview(index: Int) {
    // -1 means no valid selection and shows a prompt to choose a page in place of a frame.
    if (index < 0) {
        StudioPagePreview("bi bi-layout-sidebar:primary", str("@choose_a_page_to_edit"), -1)
        return
    }
    val color = UI.appPages[index].color
    Card(
        Modifier.width(300.dp).height(560.dp).border(1.dp, setColor("gray-200"), RoundedCornerShape(24.dp)),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(color.ifEmpty { "white" }))
    ) {
        // Tapping the preview runs the project from this page.
        Box(Modifier.clickable { runProject(index) }) { LightBody(index, true) }
    }
}

/** The editor of the selected page: its settings in tabs, as on the phone. */
@Composable
private fun renderSideEditor(index: Int) {
    // Fully qualified because key here is Compose's group key, not the string lookup imported from
    // core. Keying on index gives each page a fresh group, so switching pages disposes the old
    // editor. That runs its onDispose, which ends the edit and refreshes, and drops its remembered
    // state.
    androidx.compose.runtime.key(index) { updateCustomsForm("pages") }
}

/** The dialogs and pages only the desktop's menus open. */
@Composable
private fun DesktopDialogs(op: MutableState<String>) {
    val close = { op.value = "" }
    when (op.value) {
        "new-project" -> StudioNewProjectDialog(close)
        "shop.theme" -> StudioOpenPage("shop.theme", str("@applin_themes"), close)
        // The JSON of the selected page: with none selected there is nothing to show.
        "code" -> if (key("json:page").toIntOrNull() in UI.appPages.indices) {
            StudioOpenPage("code", str("@code_editor_json"), close)
        } else close()
        "wallet" -> Wallet("ui.applin", close)
        "learn" -> {
            // op is cleared before the browser is opened, so the entry does not stay selected.
            close()
            open("https://applin.example/learn")
        }
    }
}
