/*
 * Shows the theme releases of the current app as a list of cards and lets the user act on each
 * release. ThemeListView fetches the list once and then keeps polling it, decoding the JSON reply
 * into a state list that fills a LazyColumn. Each ThemeCard turns taps into a string op state that
 * is checked on every recomposition, and most branches clear op before acting so the action runs
 * once. The highest version code seen while cards render is passed to StudioNewTheme when a new
 * theme is added.
 */
package ui.applin.studio

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.applin.core.AppDirs
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.CacheKeys
import ui.applin.core.DetailRow
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.StudioBodyPage
import ui.applin.core.UiConfig
import ui.applin.core.YesNoTextDialog
import ui.applin.core.copy
import ui.applin.core.getStat
import ui.applin.core.getUI
import ui.applin.core.isLarge
import ui.applin.core.myJson
import ui.applin.core.setColor
import ui.applin.core.sha3_512
import ui.applin.core.showDate
import ui.applin.core.showPrice
import ui.applin.core.str
import ui.applin.core.studioOpenApplinApp
import ui.applin.core.toast
import unnamed.GeneralUtils.appId

@Composable
fun ThemeCard(item: StudioThemeItem, index: Int, onRefresh: () -> Unit) {
    // Names the pending action or dialog; the when block below reacts to it during composition,
    // and the one-shot branches reset it first so their side effects do not repeat on the next
    // recomposition.
    var op by remember { mutableStateOf("") }
    var openSection by remember { mutableStateOf("") }

    // Local release file named from app id, version and version code; for example appID "demo",
    // version "1.0" and code 3 give "demo-1.0-3.app".
    val targetFile1 = File(AppDirs.appsDir(), "${item.appID}-${item.appVersion}-${item.appVersionCode}.app")

    // Export target under Download/Applin in public storage, using the same file name as
    // targetFile1.
    val denFile2 = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
        "/Applin/${item.appID}-${item.appVersion}-${item.appVersionCode}.app"
    )
    when (op) {
        "app" -> {
            op = ""
            if (targetFile1.exists()) {
                // Copies only when the release is already on disk; if it is missing, nothing
                // happens and no toast is shown.
                copyFile(targetFile1.path, denFile2.path)
                toast(str("@saved_in") + " /sdcard/Download/Applin/" + targetFile1.name)
            }
        }

        "preview" -> {
            op = ""
            // The "debug" cache key is set before the existence check, so it is set even when
            // there is no file to preview.
            CacheKeys.setKey("debug", "1")
            if (targetFile1.exists()) {
                StudioRunApplinApp(targetFile1)
            }
        }

        "sel" -> {
            // Opening the menu starts a download of a missing release by its base name, so the
            // file can be ready for the menu actions.
            if (!targetFile1.exists()) {
                StudioDownloadDebugApp(targetFile1.name.removeSuffix(".app"), {})
            }
            // The sheet stays open while op is "sel"; dismissing it clears op, and picking an
            // entry replaces op with that action.
            BottomDialog({ op = "" }) {
                Column(Modifier.padding(16.dp)) {
                    Item("bi bi-clipboard-check", str("@copy_token")) { op = "token" }
                    Item("bi bi-download", str("@get_app_file")) { op = "app" }
                    Item("bi bi-layers",str("@merge_to_current_ui")) { op="merge" }
                    Item("bi bi-play", str("@theme_preview")) { op = "preview" }
                }
            }
        }
        "merge"->{
            // Confirming moves on to "merge-done" and cancelling clears op, so nothing is merged
            // until the user confirms.
            YesNoTextDialog(str("@merge_to_current_ui"), str("@do_you_want_to_marge_this_release_to_your_current_ui_project"), str("@merge"), "danger", null, str("@cancel"), null, null, {op=""}, {op="merge-done"}){
            }
        }
        "merge-done" -> {
            op = ""
            if (targetFile1.exists()) {
                // Replaces the whole current UI config with the one read from the release file.
                // The app id is read from the new config only after this replacement, and the
                // result is then saved.
                AppState.UI = myJson.decodeFromString<UiConfig>(studioOpenApplinApp(targetFile1).toString())
                AppState.app = AppState.UI.appSettings.appID
                studioSave()
                toast(str("@this_version_was_successfully_merged"))
            }
        }
        "token" -> {
            op = ""
            // The hash covers only appID and version code, so two releases with the same code give
            // the same token whatever their version name.
            val hash = sha3_512("TOKEN-v1:${item.appID}-${item.appVersionCode}")
            copy("applin-theme-token::${hash}")
            toast(str("@theme_token_successfully_copied"))
        }

        else -> {}
    }
    Card(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable { op = "sel" },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light"))
    ) {
        Column(
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StudioLogoAppShow(
                item.appLogo,
                "bi bi-paint-bucket:primary",
                0,
                item.appName + " " + item.appVersion + " (${item.appVersionCode})",
                item.appID
            )
            Br()
            // openSection holds one open section at a time; tapping the open one again closes it.
            Item("", (str("@theme_details"))) { openSection = if (openSection == "info") "" else "info" }
            if (openSection == "info") {
                DetailRow(str("@theme_version"), item.appVersion)
                DetailRow(str("@theme_version_code"), item.appVersionCode.toString())
                DetailRow(str("@theme_price"), showPrice(item.themePrice))
                DetailRow(str("@theme_status"), getStat(item.stat))
                DetailRow(str("@theme_date"), showDate(item.date))
            }
            // The summary entry is shown only when the release has summary text.
            if (item.themeSummary.isNotEmpty()) {
                Item("", (str("@theme_summary"))) { openSection = if (openSection == "sum") "" else "sum" }
                if (openSection == "sum") {
                    P(item.themeSummary)
                }
            }
            Br()
            ButtonElement(text = (str("@copy_token")), onClick = { op = "token" })
            Br()
            ButtonElement(
                background = "light",
                text = str("@theme_preview"),
                color = "primary",
                onClick = { op = "preview" })
            // The message card appears only when er is not "." and the status is neither accepted
            // nor published.
            if (item.er != "." && (item.stat != "accepted" && item.stat != "published")) {
                Br()
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = setColor("gray-200"))
                ) {
                    Box(Modifier.padding(15.dp), Alignment.Center) {
                        P(item.er, "secondary", 16)
                    }
                }
            }
        }
    }
}


/**
 * An empty reply is decoded as "[]", so the list becomes empty and the placeholder page shows.
 */
private fun fetch(appList: MutableState<List<StudioThemeItem>>, res: String) {
    appList.value = myJson.decodeFromString<List<StudioThemeItem>>(
        if (res.isEmpty()) "[]" else res
    )
}

private suspend fun fetchIt(appList: MutableState<List<StudioThemeItem>>) {
    // Asks for the Theme items of the app in the current UI config; key is the cache key passed to
    // Post.
    val data = mutableMapOf("app" to getUI().appSettings.appID, "type" to "Theme")
    val key = appId + ":items-theme"

    Post("item-list-admin", data, key) {
        fetch(appList, it)
    }
    // Decodes whatever is cached under the same key right away, so the list can update from the
    // cache without waiting for the Post callback.
    fetch(appList, CacheKeys.key(appId + ":items-theme"))
}

@Composable
fun ThemeListView() {
    val itemTypeListState = remember { mutableStateOf(listOf<StudioThemeItem>()) }
    // Starts at -1 and is raised while cards render; it ends up holding the highest version code
    // among the rendered cards.
    var appVersionCode by remember { mutableIntStateOf(-1) }
    LaunchedEffect(Unit) {
        fetchIt(itemTypeListState)
        // Keep refreshing the theme list while this view is shown
        while (true) {
            // The delay suspends the loop, and the loop stops when the effect's coroutine is
            // cancelled as this view leaves composition.
            delay(100)
            fetchIt(itemTypeListState)
        }
    }

    Box(Modifier, Alignment.TopStart) {
        if (itemTypeListState.value.isEmpty()) {
            // Shown whenever the decoded list is empty, including before the first reply arrives.
            StudioBodyPage(content = ManageThemeSingletons.pageContent)
        } else {
            // Top padding is 0 on large screens and 90 dp otherwise.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp, top = (if (isLarge()) 0 else 90).dp,
                        end = 20.dp, bottom = 5.dp
                    ),
            ) {
                itemsIndexed(itemTypeListState.value) { index, app ->
                    ThemeCard(app, index, { AppScope.scope.launch { fetchIt(itemTypeListState) } })
                    // Running maximum over the rendered rows; for codes 2, 5 and 3 it becomes 5.
                    // Because LazyColumn composes only rows near the screen, rows that were never
                    // shown are not counted.
                    if (appVersionCode < app.appVersionCode) {
                        appVersionCode = app.appVersionCode
                    }
                }
            }
        }
        var op by remember { mutableStateOf("") }
        when (op) {
            "add" -> {
                // Receives the highest version code found so far. When it finishes, the dialog is
                // closed and the list is fetched again.
                StudioNewTheme(appVersionCode) {
                    op = ""
                    AppScope.scope.launch { fetchIt(itemTypeListState) }
                }
            }
        }
        // A tap opens the new theme dialog by setting op to "add"; a long tap does nothing.
        FloatButtonView(content = {
            FloatButton(
                "bi bi-plus-lg:static-white",
                onClick = { op = "add" },
                onLongClick = {})
        })
    }
}
