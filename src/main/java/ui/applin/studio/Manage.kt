/*
 * The phone layout of the project manager. All its controls share one string state, op: the name
 * card, the float buttons and the tool entries write a value into it, and ManageDialogs shows the
 * single dialog or studio page that value names. Every dialog gets the same close action, which
 * resets op to "". ManageEntries, ManageDialogs and runProject are internal because the desktop
 * layout reuses them. Changes to the settings go through saveProjectDetails, which copies the name
 * into AppState before refreshing.
 */
package ui.applin.studio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import editor.EditorPaymentKeys
import editor.EditorProjectDetails
import ui.applin.core.AppState
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Input
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.UI
import ui.applin.core.UploadDialog
import ui.applin.core.YesDialogText
import ui.applin.core.isLarge
import ui.applin.core.setColor
import ui.applin.core.startPage
import ui.applin.core.str
import ui.applin.core.studioMode
import ui.applin.core.theme.ApplinStudioTheme
import ui.applin.core.updatePage

/** The project manager (route "Studio.Manage") on a phone: the open project, its pages and its tools. */
@Composable
fun ApplinStudioManage() {
    ApplinStudioTheme { buildSurface() }
}

@Composable
private fun buildSurface() {
    Surface(Modifier.fillMaxSize(), color = setColor("white")) { buildRootScreen() }
}

@Composable
private fun buildRootScreen() {
    // What the user opened: a dialog of this screen, or a studio page of the project.
    val op = remember { mutableStateOf("") }
    // The float buttons are drawn after the scrolling column, inside the same Box, so they sit
    // over it.
    Box(Modifier.fillMaxSize()) {
        buildMainScreen(op)
        buildFloatButtons(op)
    }
    // Placed outside the Box, so whatever op names is composed after the whole screen.
    ManageDialogs(op)
}

@Composable
private fun buildMainScreen(op: MutableState<String>) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        buildLogoBar()
        buildAppNameCard(op)
        P(str("@app_pages"), "dark", 18, "bold", modifier = Modifier.padding(horizontal = 20.dp))
        PageListView()
        Column(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 100.dp)) { ManageEntries(op) }
    }
}

/** The bar on top: back to the studio's projects, and the title. */
@Composable
private fun ColumnScope.buildLogoBar() {
    // The bar has 30dp of top padding on screens that are not large, and none on large ones.
    Row(
        Modifier.padding(top = if (isLarge()) 0.dp else 30.dp).fillMaxWidth().height(60.dp).background(setColor("light")),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier.size(60.dp).clip(CircleShape).clickable { openStudio() },
            contentAlignment = Alignment.Center
        ) { SetLogo("bi bi-arrow-left", 18, word = true) }
        P(str("@project_management"), "secondary", 20)
    }
}

/** The project's logo, name and id: the name and the logo open their dialogs. */
@Composable
private fun ColumnScope.buildAppNameCard(op: MutableState<String>) {
    Card(
        Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light"))
    ) {
        // Tapping the logo and name opens the rename dialog.
        Box(Modifier.clickable { op.value = "name" }) {
            StudioLogoAppShow(UI.appSettings.appLogo, "bi bi-app-indicator:primary", 96, AppState.projectName, AppState.app)
        }
        Row(Modifier.padding(horizontal = 8.dp)) {
            Item("bi bi-image:primary", str("@logo")) { op.value = "logo" }
        }
        Row(Modifier.padding(horizontal = 8.dp)) {
            // Sets op to "settings", the same value as the project settings entry, so both open
            // EditorProjectDetails.
            Item("bi bi-info-circle:primary", str("@project_details")) { op.value = "settings" }
        }
    }
}

/** Run the project from its main page, and add a page. */
@Composable
private fun buildFloatButtons(op: MutableState<String>) {
    FloatButtonView {
        // Runs from the main page from settings, not from any page being edited.
        FloatButton("bi bi-play:static-white", { runProject(UI.appSettings.mainPage) }, {})
        FloatButton("bi bi-plus-lg:static-white", { op.value = "new" }, {})
    }
}

/** The tools of the project, each opening a studio page or a dialog (also the desktop's menus). */
@Composable
internal fun ManageEntries(op: MutableState<String>) {
    Item("bi bi-layout-sidebar:primary", str("@show_design_all_pages")) { op.value = "pages" }
    // Acts at once instead of through op: it marks every page studioShow and refreshes.
    Item("bi bi-eye:primary", str("@show_all_pages")) {
        UI.appPages.forEach { it.studioShow = true }
        updatePage()
    }
    Item("bi bi-palette:primary", str("@theme_builder")) { op.value = "theme" }
    Item("bi bi-vector-pen:primary", str("@logo_logotype_design")) { op.value = "logo-design" }
    Item("bi bi-translate:primary", str("@strings_locales")) { op.value = "locale" }
    Item("bi bi-google-play:primary", str("@project_releases")) { op.value = "release" }
    Item("bi bi-box:primary", str("@listing_items")) { op.value = "listing.items" }
    Item("bi bi-database:primary", str("@listing_types")) { op.value = "listing.types" }
    Item("bi bi-command:primary", str("@listing_query_manager")) { op.value = "listing.queries" }
    Item("bi bi-cart:primary", str("@sales_management")) { op.value = "sales" }
    Item("bi bi-ticket:primary", str("@admin_tickets")) { op.value = "support" }
    Item("bi bi-chat:primary", str("@online_support")) { op.value = "online" }
    Item("bi bi-badge-ad:primary", str("@my_ads")) { op.value = "ads" }
    Item("bi bi-gear:primary", str("@project_settings")) { op.value = "settings" }
    Item("bi bi-shield-lock:primary", str("@payment_keys")) { op.value = "keys" }
    Item("bi bi-chat:primary", str("@chat_charge")) { op.value = "chat" }
    Item("bi bi-archive:primary", str("@cloud_disk")) { op.value = "disk" }
    Item("bi bi-play:primary", str("@open_in_applin_ui")) { op.value = "view" }
}

/** The dialog or studio page that [op] names; each one clears op when it closes. */
@Composable
internal fun ManageDialogs(op: MutableState<String>) {
    // One close action shared by every branch, so any dialog or page closing clears op and returns
    // to the manager.
    val close = { op.value = "" }
    // Values with no branch here, such as the desktop-only "wallet", draw nothing in this function
    // and are left to DesktopDialogs. The op value and the studio page name can differ:
    // "logo-design" opens page "logo".
    when (op.value) {
        "name" -> ProjectNameDialog(close)
        "logo" -> UploadDialog(close) {
            // The uploaded value becomes the project logo, then the page is refreshed so the card
            // shows it.
            UI.appSettings.appLogo = it
            updatePage()
        }
        "settings" -> EditorProjectDetails { saveProjectDetails(); close() }
        "keys" -> EditorPaymentKeys { updatePage(); close() }
        "chat" -> StudioChatChargeDialog(close)
        "disk" -> StudioCloudDiskDialog(close)
        "view" -> StudioApplinView(close)
        "new" -> StudioNewPageDialog(close)
        "pages" -> StudioOpenPage("pages", str("@app_pages"), close)
        "theme" -> StudioOpenPage("theme", str("@theme_builder"), close)
        "logo-design" -> StudioOpenPage("logo", str("@logo_logotype_design"), close)
        "locale" -> StudioOpenPage("locale", str("@strings_locales"), close)
        "release" -> StudioOpenPage("release", str("@project_releases"), close)
        "listing.items" -> StudioOpenPage("listing.items", str("@listing_items"), close)
        "listing.types" -> StudioOpenPage("listing.types", str("@listing_types"), close)
        "listing.queries" -> StudioOpenPage("listing.queries", str("@listing_query_manager"), close)
        "sales" -> StudioOpenPage("sales", str("@sales_management"), close)
        "support" -> StudioOpenPage("support", str("@admin_tickets"), close)
        "online" -> StudioOpenPage("online", str("@online_support"), close)
        "ads" -> StudioOpenPage("ads", str("@my_ads"), close)
    }
}

/** Renames the project. */
@Composable
private fun ProjectNameDialog(onDismiss: () -> Unit) {
    // Remembered from the name at first show, so edits made elsewhere while the dialog is open are
    // not picked up.
    val name = remember { mutableStateOf(UI.appSettings.appName) }
    // A blank name is not saved, but the dialog still closes; a saved name is trimmed first.
    YesDialogText("@app_names", positiveText = str("@save_changes"), onDismissRequest = onDismiss, onYesClick = {
        if (name.value.isNotBlank()) {
            UI.appSettings.appName = name.value.trim()
            saveProjectDetails()
        }
        onDismiss()
    }) {
        Input(name.value, { name.value = it }, placeholder = str("@project_name"), modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/** Saves the project after its settings changed; the manager's title follows its name. */
private fun saveProjectDetails() {
    // The name card and the desktop bar read AppState.projectName, so it is copied here before the
    // refresh.
    AppState.projectName = UI.appSettings.appName
    updatePage()
}

/** Back to the studio's projects. */
private fun openStudio() {
    AppState.routePage = "Studio"
}

/** Runs the project from page [page] in the studio's mode; back returns to the manager. */
internal fun runProject(page: Int) {
    // The studio mode is set before the route switches to "Compose" and the page starts.
    studioMode()
    AppState.routePage = "Compose"
    startPage(page, false)
}
