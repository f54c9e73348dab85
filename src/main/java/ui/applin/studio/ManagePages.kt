/*
 * Shows a horizontal row of page preview cards in the studio, one for each page in UI.appPages
 * except the page named "runtime" and pages whose studioShow is false. It copies the page list
 * into Compose state and copies it again every 100 ms, so the row follows changes made elsewhere.
 * Each card draws its page with LightBody. A tap sets studio mode, sets the route to "Compose" and
 * starts that page. A long press opens StudioEditPageDialog. The gesture is kept in a per-item op
 * string and handled on the next composition.
 */
package ui.applin.studio

import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.core.AppPage
import ui.applin.core.AppState
import ui.applin.core.LightBody
import ui.applin.core.UI
import ui.applin.core.appPage
import ui.applin.core.setColor
import ui.applin.core.startPage
import ui.applin.core.studioMode

@Composable
fun PageListView() {
    // mutableStateOf compares values structurally, so assigning an unchanged copy does not trigger
    // a recomposition.
    val pages = remember{mutableStateOf(UI.appPages.toList())}

    // Poll the page list so the row reflects changes made elsewhere
    LaunchedEffect(Unit) {
        // The loop only ends when the composable leaves composition, which cancels the effect's
        // coroutine.
        while(true) {
            delay(100)
            pages.value = UI.appPages.toList()
        }
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The index counts skipped pages too, so it stays the page's position in the snapshot that
        // startPage, appPage and LightBody are given.
        itemsIndexed(pages.value) { index, page: AppPage ->
            if (page.name != "runtime")
            {
                // An empty op means idle; "open" and "menu" are set by the card's click handlers
                // below.
                var op by remember{mutableStateOf("")}
                when (op)
                {
                    "open" -> {
                        // Clearing op before starting the page makes the open run once, instead of
                        // again on every recomposition.
                        op = ""
                        studioMode()
                        AppState.routePage = "Compose"
                        startPage(index,false)
                    }
                    "menu" -> {
                        // The dialog stays up while op is "menu"; its dismiss callback sets op
                        // back to idle.
                        StudioEditPageDialog({op = ""},page,index)
                    }
                    else -> op = ""
                }
                if (page.studioShow) {
                    Card(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 8.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = "light".setColor()),
                        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                    ) {
                        // An empty page colour falls back to white for the preview card.
                        val color = appPage(index).color
                        Card(
                            modifier = Modifier
                                .width(260.dp)
                                .combinedClickable(
                                    onClick = { op = "open" },
                                    onLongClick = { op = "menu" }
                                )
                                .height(390.dp)
                                .border(
                                    width = 0.dp,
                                    color = "gray-200".setColor(),
                                    shape = RoundedCornerShape(20.dp),
                                ),
                            shape = RoundedCornerShape(20.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = if(color == "")"white".setColor() else color.setColor()
                            )
                        ) {
                            LightBody(index,true)

                        }
                    }
                }
            }
        }
    }
}
