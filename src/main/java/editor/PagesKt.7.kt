/*
 * Renders an editor page for index n inside EditorInPage as a centered, top-aligned column. Only
 * when n is zero or more does it pass four page keys to UpdatePageStateB, show patternPage for n
 * in EN_EDITMODE, then add PageActions with "mode". With the default n of -1 the column stays
 * empty.
 */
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
fun EditorPlayer(n: Int = -1)
{
    EditorInPage {
        // Top padding is 20.dp when n >= 0 (8 + 12) and 8.dp for the default -1.
        Column(Modifier.padding(top = 8.dp + if (n >= 0) {12.dp} else {0.dp}),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.CenterHorizontally)
        {
            if (n >= 0) {
                // Each key is passed as a lambda, and the four calls run in this order on every
                // recomposition while n >= 0.
                UpdatePageStateB({ "settings" })
                UpdatePageStateB({ "editpages" })
                UpdatePageStateB({ "editdata" })
                UpdatePageStateB({ "editmenu" })

                patternPage(n, EN_EDITMODE)
            }
            // PageActions comes after patternPage in the same column, so it is placed below the
            // pattern content.
            if (n >= 0) { PageActions("mode") }
        }
    }
}
