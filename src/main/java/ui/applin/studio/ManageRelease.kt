/*
 * Shows the release list for the current app and the actions on each release. A LaunchedEffect
 * polls every 100 ms: fetchItems posts a request under a cache key, then decodes the cached JSON
 * into the shared items state. Each release renders as a ReleaseCard whose string action state
 * picks what to show. Tapping the card opens a sheet whose choices set "app", "apk", "merge" or
 * "preview", and merging first passes through a confirmation step. The float button sets "add",
 * which opens StudioNewRelease with the highest version code seen; saving clears the action and
 * refetches.
 */
package ui.applin.studio

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import ui.applin.core.AppDirs
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.BottomDialog
import ui.applin.core.Br
import ui.applin.core.ButtonElement
import ui.applin.core.DetailRow
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Item
import ui.applin.core.P
import ui.applin.core.Post
import ui.applin.core.UiConfig
import ui.applin.core.StudioBodyPage
import ui.applin.core.YesNoTextDialog
import ui.applin.core.getMyJson
import ui.applin.core.getStat
import ui.applin.core.getUI
import ui.applin.core.isLarge
import ui.applin.core.key
import ui.applin.core.setColor
import ui.applin.core.setKey
import ui.applin.core.showDate
import ui.applin.core.str
import ui.applin.core.studioOpenApplinApp
import ui.applin.core.toast
import unnamed.cacheKeyPrefix

@Composable
fun ReleaseListView() {
    // Shared by the polling effect, the LazyColumn and the refetch callbacks; it starts empty, so
    // the placeholder shows until a fetch decodes a non-empty list.
    val items = remember { mutableStateOf(emptyList<StudioReleaseItem>()) }
    // Starts at -1 so any real version code replaces it; it is only raised inside item
    // composition, so it reflects the items the list has composed.
    val maxVersionCode = remember { mutableIntStateOf(-1) }

    // Reload the release list every 100 ms
    LaunchedEffect(Unit) { while (true) { delay(100); fetchItems(items) } }

    Box (Modifier,Alignment.TopStart) {
      if (items.value.isEmpty()) StudioBodyPage {
        P(str("@no_releases"), "primary", 22)
      } else LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = (if (isLarge()) 0 else 90).dp, bottom = 5.dp)
      ) { addReleaseItems(items, maxVersionCode, this) }

      // "" means no overlay is shown and "add" opens the new-release editor; the float button sets
      // "add" and onNewReleaseSaved clears it.
      val action = remember { mutableStateOf("") }

      if (action.value == "add") {
        StudioNewRelease(maxVersionCode.intValue) { onNewReleaseSaved(action, items) }
      }

      FloatButtonView { addButtonContent(action, this) }
    }
  }


@Composable
fun ReleaseCard(item: StudioReleaseItem, index: Int, onRefresh: () -> Unit) {
    // Drives this card's overlays and one-shot actions: "get", "sel", "app", "apk", "merge",
    // "merge-done" and "preview".
    val action = remember { mutableStateOf("") }
    // Holds "info" while the details section is open and "" when it is closed; the Item click
    // toggles between them.
    val expandedInfo = remember { mutableStateOf("") }

    // The name follows appID-version-code, so appID "demo", version "1.2" and code 3 give
    // "demo-1.2-3.app" in the release directory.
    val appFileName = "${item.appID}-${item.appVersion}-${item.appVersionCode}.app"
    val appFile = File(AppDirs.releaseDir(), appFileName)
    // Copy target in public Downloads under an Applin folder; the leading slash of the child
    // string is joined onto the Downloads path by File(parent, child).
    val appFile2 = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath, "/Applin/${item.appID}-${item.appVersion}-${item.appVersionCode}.app")

    val apkFileName = "${item.appID}-${item.appVersion}-${item.appVersionCode}.apk"
    val apkFile = File(AppDirs.releaseDir(), apkFileName)
    val apkFile2 = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath, "/Applin/${item.appID}-${item.appVersion}-${item.appVersionCode}.apk")

    when (action.value) {
        "get" -> BottomDialog({ action.value = "" }) { ReleaseDownloadSheet(item, action, false) }

        "sel" -> {
            // If the local .app is missing, a download is requested under the name without its
            // suffix, for example "demo-1.2-3".
            if (!appFile.exists())
                StudioDownloadDebugApp(appFileName.removeSuffix(".app")) {}
            // Tapping the card opens the full sheet (showAll true), while "get" opens the reduced
            // one.
            BottomDialog({ action.value = "" }) { ReleaseDownloadSheet(item, action, true) }
        }

        "app" -> {
            // Clearing first means the next recomposition leaves this branch, so the copy and the
            // toast happen once per choice.
            action.value = ""
            // When the file is absent, nothing is copied and no message is shown.
            if (appFile.exists()) { copyFile(appFile.path, appFile2.path);  toast(str("@saved_in") + " /sdcard/Download/Applin/" + appFile.name)}
        }

        "apk" -> {
            action.value = ""
            if (apkFile.exists()) { copyFile(apkFile.path, apkFile2.path);  toast(str("@saved_in") + " /sdcard/Download/Applin/" + apkFile.name)}
        }

        // Handle merge dialog
        "merge" -> {
            val title = str("@merge_to_current_ui")
            val text = str("@do_you_want_to_marge_this_release_to_your_current_ui_project")
            val no = str("@cancel")
            val yes = str("@merge")
            // The first callback moves to "merge-done" and the second returns to ""; the merge
            // itself runs only in the next branch.
            YesNoTextDialog(title, text, yes, "danger", null, no, null, null, {
                action.value = "merge-done"
            }, { action.value = "" }) { }
        }

        // Handle merge after dialog confirmation
        "merge-done" -> {
            action.value = ""
            if (appFile.exists()) {
                // Try to merge into current UI config
                AppState.UI = getMyJson().decodeFromString(UiConfig.serializer(), studioOpenApplinApp(appFile).toString())
                AppState.app = AppState.UI.appSettings.appID
                studioSave()
                toast(str("@this_version_was_successfully_merged"))
            }
        }

        // Handle preview action
        "preview" -> {
            // The debug key is set to "1" before the preview runs, even when the .app file turns
            // out to be missing.
            setKey("debug","1")
            action.value = ""
            if (appFile.exists())
              StudioRunApplinApp(appFile)
        }
    }

    // Outer card
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { action.value = "sel" },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = "light".setColor())
    ) {
        Column(modifier = Modifier.padding(bottom = 16.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The label joins name, version and code, for example "Demo 1.2 (3)".
            StudioLogoAppShow(item.appLogo, "bi bi-google-play:primary", name = item.appName + " " + item.appVersion + " (" + item.appVersionCode + ")",app = item.appID)

            Br()

            // Collapsible info section
            Item("", str("@project_details"), onClick = { expandedInfo.value = if(expandedInfo.value == "info") "" else "info" })
            if (expandedInfo.value == "info"){
              DetailRow(str("@app_version"), item.appVersion)
              DetailRow(str("@app_version_code"), item.appVersionCode.toString())
              DetailRow(str("@release_stat"), getStat(item.stat))
              DetailRow(str("@release_date"), showDate(item.date))
            }

            Br()

            ButtonElement(onClick = { action.value = "get" }, text = str("@download_release"))

            Br()

            ButtonElement("light", str("@preview_project"), color = "primary", onClick = { action.value = "preview" })

            // The error box appears only when er is not "." and the release is neither accepted
            // nor published.
            if (item.er != "." && item.stat != "accepted" && item.stat != "published") {
                Br()
                val shape5 = RoundedCornerShape(20.dp)
                val cardColor5 = CardDefaults.cardColors(containerColor = "gray-200".setColor())
                Card(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), shape = shape5, colors = cardColor5
                ) {
                    Box(modifier = Modifier.padding(15.dp), contentAlignment = Alignment.Center) {
                        P(item.er, "secondary", 16)
                    }
                }
            }
        }
    }
}




private fun fetchList(items: MutableState<List<StudioReleaseItem>>, jsonStr: String) {
    // An empty string is treated as "[]", so an empty cache yields an empty list instead of a
    // parse error.
    val releaseList = getMyJson().decodeFromString<List<StudioReleaseItem>>(if (jsonStr.isEmpty()) "[]" else jsonStr)
    items.value = releaseList
}

/**
 * Two sources update the list: Post's callback and the decode of whatever key() returns for the
 * same cache key, which can fill the list from earlier cached data.
 */
private suspend fun fetchItems(items: MutableState<List<StudioReleaseItem>>) {
    // Asks for items of type "Release" for the app id in the current UI settings.
    val input = mutableMapOf("app" to getUI().appSettings.appID, "type" to "Release")

    Post("item-list-admin", input, cacheKeyPrefix() + ":items-release") { fetchList(items, it) }

    fetchList(items, key(cacheKeyPrefix() + ":items-release"))
}

private fun addReleaseItems(items: MutableState<List<StudioReleaseItem>>, maxVersionCode: MutableIntState, scope: LazyListScope) {
    val itemsList = items.value
    scope.items(itemsList.size) { i ->
        val item = itemsList[i]
        // onRefresh starts a refetch in AppScope, outside this composition.
        ReleaseCard(item, i , onRefresh = { AppScope.scope.launch { fetchItems(items) } })
        // Tracks the highest appVersionCode; it is passed to StudioNewRelease when "add" is shown.
        if (maxVersionCode.intValue < item.appVersionCode) maxVersionCode.intValue = item.appVersionCode
    }
}

@Composable
private fun addButtonContent(action: MutableState<String>, scope: BoxScope) {
  // The first lambda opens the new-release editor by setting "add".
  FloatButton("bi bi-plus-lg:static-white", { action.value = "add" }, {})
}

private fun onNewReleaseSaved(action: MutableState<String>, items: MutableState<List<StudioReleaseItem>>) {
    // Clearing the action closes the editor, and the launched fetch loads the new release without
    // waiting for the next poll.
    action.value = ""
    AppScope.scope.launch { fetchItems(items) }
}

// The full sheet also offers merge and preview
@Composable
private fun ReleaseDownloadSheet(item: StudioReleaseItem, action: MutableState<String>, showAll: Boolean) {
    Column(modifier = Modifier.padding(16.dp)) {
        Item("bi bi-download", str("@get_app_file"), onClick = { action.value = "app" })
        // The APK option is offered only when releaseType, lowercased, is "free app" or "paid
        // app"; the .app option is always offered.
        if (setOf("free app", "paid app").contains(item.releaseType.lowercase()))
            Item("bi bi-download", str("@get_apk_file2"), onClick = { action.value = "apk" })
        if (showAll) {
            Item("bi bi-layers", str("@merge_to_current_ui"), onClick = { action.value = "merge" })
            Item("bi bi-play", str("@release_preview"), onClick = { action.value = "preview" })
        }
    }
}
