/*
 * Shows the user's stored studio projects as a list of cards, or a placeholder page when there are
 * none, and lets them open, delete, create or theme projects. The list is decoded from the
 * "projects" key on every composition through a local fetch function, and each action that changes
 * the store calls fetch again afterward. Each card keeps its own small string state that picks
 * which dialog to show, and a shared string state does the same for the two floating buttons.
 * Opening a project copies its settings into the global AppState before the manage view is shown.
 */
package ui.applin.studio

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import ui.applin.core.AppScope
import ui.applin.core.AppState
import ui.applin.core.Centered
import ui.applin.core.FloatButton
import ui.applin.core.FloatButtonView
import ui.applin.core.P
import ui.applin.core.StudioBodyPage
import ui.applin.core.key
import ui.applin.core.myJson
import ui.applin.core.ptDeleteProject
import ui.applin.core.sendTel
import ui.applin.core.setColor
import ui.applin.core.setKey

@Composable
fun ProjectListView() {
    val projectListState = remember { mutableStateOf<List<StudioProjectItem>?>(null) }

    // Reloads the stored project list; an empty store counts as no projects.
    fun fetch() {
        val projects = key("projects")
        projectListState.value =
            myJson.decodeFromString<List<StudioProjectItem>>(projects.ifEmpty { "[]" })
    }

    // This runs on every composition, so the list always matches what is currently stored rather
    // than a cached copy.
    fetch()

    Box {
        // fetch has just assigned a non-null list, so the value is not null at this point.
        if (projectListState.value!!.isEmpty()) {
            StudioBodyPage(0, PageProjectLambdas.studioBody)
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 5.dp)
            ) {
                // The index is the project's position in the stored list, and both the open and
                // delete actions rely on it.
                itemsIndexed(projectListState.value!!) { index, project ->
                    val op = remember { mutableStateOf("") }

                    when (op.value) {
                        "delete" -> {
                            StudioDeleteProjectDialog(
                                { op.value = "" },
                                project.id,
                                {
                                    // The telemetry call is made first, then the store is re-read
                                    // and the entry at this item's position is removed by index.
                                    // For example, deleting index 1 of three projects keeps the
                                    // old entries 0 and 2, which become 0 and 1. fetch then
                                    // reloads the list from the store so the card disappears.
                                    AppScope.scope.launch {
                                        sendTel(
                                            ptDeleteProject, true,
                                            params = mapOf("app_id" to project.id)
                                        )
                                        val updatedList =
                                            myJson.decodeFromString<MutableList<StudioProjectItem>>(
                                                key("projects")
                                            ).also { it.removeAt(index) }
                                        setKey("projects", myJson.encodeToString(updatedList))
                                        fetch()
                                    }
                                }
                            )
                        }

                        "open" -> {
                            // These assignments run during composition, so they repeat on every
                            // recomposition while op stays "open". A page value of -1 and an empty
                            // singlePage reset any earlier page selection.
                            AppState.projectID = index
                            AppState.UI = project.ui
                            AppState.app = project.ui.appSettings.appID
                            AppState.page = -1
                            AppState.singlePage = ""
                            AppState.projectName = project.ui.appSettings.appName
                            // Keeps the selected project's position in storage as a decimal
                            // string.
                            setKey("desktop:sel", index.toString())
                            // A per-project stored value takes priority over the project's own
                            // chat count, and negatives are clamped. For example, a stored "-3"
                            // gives 0, and with no stored value and chats = 5 the result is 5.
                            val cc = key(
                                "${project.id}:chat-charge"
                            ).ifEmpty { project.chats.toString() }.toInt().coerceAtLeast(0)
                            AppState.projectChats = cc
                            // The manage view stays shown until its callback clears op.
                            StudioOpenManage { op.value = "" }
                        }
                    }

                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = setColor("light"))
                    ) {
                        // A tap opens the project, a long press asks to delete it.
                        Row(
                            modifier = Modifier
                                .padding(0.dp)
                                .combinedClickable(
                                    onLongClick = { op.value = "delete" },
                                    onClick = { op.value = "open" }
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier.padding(16.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // A non-empty logo string is loaded asynchronously and cropped
                                // into a 50 dp circle. Otherwise a placeholder of the same size is
                                // drawn.
                                if (project.ui.appSettings.appLogo.isNotEmpty()) {
                                    Image(
                                        painter = rememberAsyncImagePainter(project.ui.appSettings.appLogo),
                                        contentDescription = project.ui.appSettings.appName,
                                        modifier = Modifier
                                            .size(50.dp)
                                            .clip(CircleShape),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    Centered(50, PageProjectLambdas.logoSmallContent)
                                }
                                Spacer(Modifier.width(16.dp))
                                // The 1f weight gives this column all the width left after the
                                // logo and spacer.
                                Column(
                                    modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start
                                ) {
                                    P(project.ui.appSettings.appName, size = 18, weight = "bold")
                                    P(project.id, "secondary", 14)
                                }
                            }
                        }
                    }
                }
            }
        }

        // This state is shared by both floating buttons: "new" shows the create dialog and "theme"
        // shows the theme picker.
        val addNewProject = remember { mutableStateOf("") }
        when (addNewProject.value) {
            "new" -> {
                // Closing either dialog clears the state and reloads the list, so a project added
                // there appears straight away.
                StudioNewProjectDialog {
                    addNewProject.value = ""
                    fetch()
                }
            }

            "theme" -> {
                StudioThemes {
                    addNewProject.value = ""
                    fetch()
                }
            }
        }
        // Each button only sets the shared state. Its third argument is an empty action.
        FloatButtonView {
            FloatButton(
                "bi bi-paint-bucket:static-white", { addNewProject.value = "theme" }, {}
            )
            FloatButton(
                "bi bi-plus-lg:static-white", { addNewProject.value = "new" }, {}
            )
        }
    }
}
