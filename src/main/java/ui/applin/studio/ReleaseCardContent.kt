/*
 * Draws the body of a release plan card. An outer clickable column fills the card, and an inner
 * column with 16 dp padding centres the logo, a break, a bold dark title and the card's text. A
 * click writes this card's index into the shared plan state, and ReleaseItemContent reads that
 * state to pick the border color.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Br
import ui.applin.core.P
import ui.applin.core.SetLogo

@Composable
fun ColumnScope.ReleaseCardContent(index: Int, plan: MutableIntState, item: ReleaseCard) {
    // remember(index) keeps one click lambda per index, so recompositions reuse it until the
    // card's index changes.
    Column(
        modifier = Modifier
            // Selecting the card makes its index the chosen plan
            .clickable(onClick = remember(index) { { plan.intValue = index } })
            .padding(0.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is drawn at size 48 above the title.
            SetLogo(item.logo, 48)
            Br()
            P(item.title, "dark", weight = "bold")
            P(item.text)
        }
    }
}
