/*
 * Shows the saved studio projects as a searchable list of cards on desktop and opens or deletes
 * them. The list is decoded from the "projects" cache key into Compose state and re-read on each
 * composition, after a delete, and whenever the key changes. Clicking a card copies that project
 * into AppState and calls onOpen. Long-pressing a card opens a confirmation dialog; approving it
 * sends a delete request and rewrites the cached list without that entry.
 */
package ui.applin.studio

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.CacheKeys
import ui.applin.core.Centered
import ui.applin.core.Input
import ui.applin.core.ptDeleteProject
import ui.applin.core.P
import ui.applin.core.StudioBodyPage
import ui.applin.core.myJson
import ui.applin.core.sendTel
import ui.applin.core.setColor
import ui.applin.core.str

@Composable
fun ProjectListViewDesktop(onOpen: (String) -> Unit) {
    // Holds the full decoded list, and card indexes always refer to positions in it, even while a
    // search hides some cards.
    val projects = remember { mutableStateOf<List<StudioProjectItem>>(emptyList()) }
    val searchText = remember { mutableStateOf("") }

    // An empty or absent cache value becomes "[]", so a project list that was never saved decodes
    // to an empty list and shows the no-projects page.
    fun fetchProjects() {
        val pData = CacheKeys.key("projects").ifEmpty { "[]" }
        projects.value = myJson.decodeFromString<List<StudioProjectItem>>(pData)
    }
    // This runs on every composition, so changes to the cache made outside this screen appear the
    // next time it recomposes.
    fetchProjects()

    Box(contentAlignment = Alignment.TopStart) {
        if (projects.value.isEmpty()) {
            StudioBodyPage(0, PageProjectDesktopComposables.noProjects)
        } else {
            // The search box sits at the top of the Box and overlays the list, which is why the
            // list below is padded 70dp from the top.
            Input(
                value = searchText.value, onValueChange = { searchText.value = it },
                placeholder = str("@search_project"), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
            LazyColumn(modifier = Modifier.fillMaxWidth().padding(20.dp, 70.dp, 20.dp, 5.dp)) {
                // Each row keeps its own dialog flag, and only the exact value "delete" shows the
                // dialog.
                itemsIndexed(projects.value) { index, item ->
                    val showDeleteDialog = remember { mutableStateOf("") }

                    if (showDeleteDialog.value == "delete") {
                        StudioDeleteProjectDialog(
                            onDismissRequest = { showDeleteDialog.value = "" },
                            appID = item.id,
                            onApprove = {
                                AppScope.scope.launch {
                                    // The request is sent before the local cache is touched.
                                    sendTel(
                                        ptDeleteProject, true,
                                        params = mapOf("app_id" to item.id)
                                    )
                                    // The list is decoded again from the cache instead of taken
                                    // from state, and the entry at this row's index is removed.
                                    // For example, deleting index 1 from [A, B, C] stores [A, C].
                                    val tmp =
                                        myJson.decodeFromString<MutableList<StudioProjectItem>>(CacheKeys.key("projects"))
                                    tmp.removeAt(index)
                                    CacheKeys.setKey("projects", myJson.encodeToString(tmp))
                                    // Re-reading the cache refreshes the state so the deleted card
                                    // disappears.
                                    fetchProjects()
                                }
                            },
                        )
                    }

                    // The match is case-sensitive. A project named "Shop" is shown for the search
                    // "Sh" but not for "sh". Non-matching items render nothing, but their indexes
                    // stay unchanged.
                    if (searchText.value.isEmpty() || item.ui.appSettings.appName.contains(searchText.value)) {
                        // The click handler uses the unfiltered index for AppState.projectID and
                        // "desktop:sel". A non-empty "<id>:chat-charge" cache value replaces
                        // item.chats. Negative counts are clamped to zero, so "-3" becomes 0. Text
                        // that is not a number makes toInt throw.
                        Card(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(containerColor = "light".setColor())
                        ) {
                            // Long press asks to delete the project, a click opens it
                            Row(
                                modifier = Modifier.padding(0.dp).combinedClickable(onLongClick = { showDeleteDialog.value = "delete" }, onClick = {
                                    AppState.projectID = index; AppState.UI = item.ui; AppState.app = item.ui.appSettings.appID
                                    val cc = CacheKeys.key(item.id + ":chat-charge")
                                    AppState.projectChats = (cc.ifEmpty { item.chats.toString() }).toInt().coerceAtLeast(0)
                                    CacheKeys.setKey("desktop:sel", index.toString()); onOpen(item.ui.appSettings.appName)
                                }), verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                                    // When there is no logo URL, a 50dp placeholder is shown so it
                                    // takes the same space as the cropped circular image.
                                    if (item.ui.appSettings.appLogo.isNotEmpty()) {
                                        Image(
                                            rememberAsyncImagePainter(item.ui.appSettings.appLogo), item.ui.appSettings.appName,
                                            modifier = Modifier.size(50.dp).clip(CircleShape), contentScale = ContentScale.Crop
                                        )
                                    } else Centered(50, PageProjectDesktopComposables.logoSmall)
                                    Spacer(modifier = Modifier.width(16.dp))
                                    // The weight lets the name and ID column take the width left
                                    // after the logo and spacer.
                                    Column(
                                        modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        P(item.ui.appSettings.appName, size = 18, weight = "bold")
                                        P(item.ui.appSettings.appID, "secondary", 14)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
