/*
 * Shows the studio's list of app pages, with a floating plus button that opens a dialog for
 * creating a new page. PageAllListView copies UI.appPages into Compose state and copies it again
 * every 100 ms, so pages added or removed elsewhere appear in the list. buildPageList turns each
 * page into an Item whose icon depends on the page type. A tap or long press only sets that row's
 * op string, and the row's next recomposition acts on it by opening the page or showing the edit
 * dialog.
 */
package ui.applin.studio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.AppPage
import ui.applin.core.AppState
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.Item
import ui.applin.core.StudioBodyPage
import ui.applin.core.UI
import ui.applin.core.appPage
import ui.applin.core.findAppTypeByName
import ui.applin.core.isLarge
import ui.applin.core.startPage
import ui.applin.core.studioMode
import ui.applin.core.str

@Composable
fun PageAllListView() {
    // toList takes a snapshot, and the default structural equality of mutableStateOf means an
    // unchanged list assigned again does not recompose.
    var pages by remember { mutableStateOf(UI.appPages.toList()) }

    // refresh the page list periodically
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this loop once and cancels it at delay when the view leaves
        // composition.
        while (true) {
            delay(100)
            pages = UI.appPages.toList()
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        if (pages.isEmpty()) {
            StudioBodyPage { }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp, if (isLarge()) 0.dp else 90.dp, 20.dp, 5.dp) ,
                content =
                    //invoking the PageList function
                    {buildPageList(pages,this)}
                )
        }
        // remember keeps the dialog flag across the periodic recompositions caused by the page
        // refresh.
        var showNewPageDialog by remember { mutableStateOf(false) }
        if (showNewPageDialog){
            StudioNewPageDialog({ showNewPageDialog = false })
        }
        FloatButtonView {
            FloatButton("bi bi-plus-lg:static-white", { showNewPageDialog = true }, { })
        }
    }
}

//this function lists the existing pages
fun LazyListScope.buildPageList(pages: List<AppPage>, scope: LazyListScope) {
    // The index i is the position in the full snapshot, including a skipped "runtime" entry, so
    // startPage and the edit dialog get the same index the page has in the list.
    scope.itemsIndexed(pages, itemContent = CaseItem@{ i, _ ->
        //skipping the page named "runtime"
        with(pages[i]) {
            // Returning early emits nothing for this row, so the "runtime" page takes no space in
            // the list.
            if (name == "runtime") {
                return@CaseItem
            }
            var op by remember { mutableStateOf("") }
            //we open the page
            if (op == "open") {
                // op is cleared before opening so the open runs once; left as "open", every
                // recomposition of the row would call startPage again.
                op = ""
                studioMode()
                AppState.routePage = "Compose"
                startPage(i, false)
                //checking if the menu is selected
            } else if (op == "menu") {
                // The dialog stays shown while op is "menu", and its dismiss callback clears op.
                StudioEditPageDialog({ op = "" }, pages[i], i)
            }
            //icon for the page type
            val logo = when (pages[i].type.lowercase()) {
                "main" -> "bi bi-layout-sidebar:info"
                "form" -> "bi bi-input-cursor:primary"
                "text" -> "bi bi-file-earmark-text:primary"
                "splash" -> "bi bi-lightning-charge:warning"
                "photo" -> "bi bi-image:info"
                "video" -> "bi bi-play-btn:danger"
                "web" -> "bi bi-browser-chrome:info"
                "blank" -> "bi bi-file:primary"
                "markdown" -> "bi bi-markdown"
                "wizard" -> "bi bi-sliders"
                "chat" -> "bi bi-chat:info"
                "ebook" -> "bi bi-book:warning"
                "term" -> "bi bi-journal:primary"
                "pdf" -> "bi bi-file-pdf:danger"
                "profile" -> "bi bi-person-circle"
                "listing" ->{
                    // Any exception while looking up the listing type, or while indexing
                    // UI.appTypes with the found position, falls back to the plain list icon.
                    val result = runCatching {
                        val appType = appPage(i).listingType
                        val type = findAppTypeByName(appType)
                        UI.appTypes[type].logo
                    }
                    if (result.isSuccess) {
                        result.getOrElse { "bi bi-view-list" }
                    } else "bi bi-view-list"
                }
                else -> "bi bi-file:primary"
            }
            //the page name
            val name = "${str("@pageaa")} $i (${name.ifEmpty { i }})"
            //rendering the item, setting op to "open" or "menu" depending on the action taken
            Item(iconName = logo, label = name, onClick = { op = "open" }, onLongClick = { op = "menu" })
        }
    })
}
