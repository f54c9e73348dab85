package editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.AppPage
import ui.applin.core.Br
import ui.applin.core.fontFamily
import ui.applin.core.setColor
import ui.applin.core.str
import unnamed.EditorInPage
import unnamed.GeneralUtils

@Composable
fun EditorPages(page: Int , pageTab: Map<String, @Composable () -> Unit> = mutableMapOf() )
{
    // Stored as a position, not a title, so it points at another tab if the keys change.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // Tab indices are positions in this list, which follows the map's iteration order (insertion
    // order for the default mutableMapOf).
    val keys: List<String> = pageTab.keys.toList()

    Column(Modifier.fillMaxWidth().background(setColor("gone")),
           verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        ScrollableTabRow(selectedTabIndex = selectedTabIndex, modifier = Modifier.wrapContentWidth().background(setColor("gone")),
                         containerColor = setColor("gone"), edgePadding = 0.dp,
                         indicator = {},
                         tabs = {
                                    keys.forEachIndexed {
                                        // A hidden JSON tab still uses its index, so later tabs
                                        // keep positions matching keys.
                                        index, titleString ->
                                        // The JSON tab is hidden while the page theme is locked
                                        if (!(GeneralUtils.getAppPage(page) as AppPage).themeLock || titleString != "JSON")
                                        {
                                            Tab(selected = selectedTabIndex == index, onClick = {
                                                    selectedTabIndex = index },
                                                    modifier = Modifier.wrapContentWidth().background(setColor("gone")).padding(horizontal = 8.dp),
                                                    text = {
                                                        Text(str(titleString), modifier = Modifier.wrapContentWidth().background(setColor("gone")),
                                                             fontFamily = fontFamily(), softWrap = false)
                                                    })
                                        }
                                    }
                                },
                         divider = {}
                        )
        Br()
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center)
        {
            // Keying on the index discards remembered state inside the old tab's content, so each
            // tab starts fresh when selected.
            key(selectedTabIndex) {
                // getOrNull shows nothing when the saved index is past the end, e.g. after pageTab
                // shrinks.
                keys.getOrNull(selectedTabIndex)?.let { pageTab[it] }?.invoke()
            }
        }
    }
}

@Composable
fun EditorPlayer(n: Int = -1)
{
    EditorInPage {
        // Top padding is 20.dp for a non-negative n and 8.dp otherwise.
        Column(Modifier.padding(top = 8.dp + if (n >= 0) {12.dp} else {0.dp}),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.CenterHorizontally)
        {
            // With the default -1, the column stays empty.
            if (n >= 0) {
                UpdatePageStateB({ "settings" })
                UpdatePageStateB({ "editpages" })
                UpdatePageStateB({ "editdata" })
                UpdatePageStateB({ "editmenu" })

                patternPage(n, EN_EDITMODE)
            }
            if (n >= 0) { PageActions("mode") }
        }
    }
}
