/*
 * Fills a card with a centered logo, a line break and the item's name, and makes the whole area
 * clickable. A tap passes the shared selection state and this card's index x to
 * selectStudioNewItemCard. That MutableIntState is the same object newItemCard reads when it picks
 * the border color.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.AppType
import ui.applin.core.Br
import ui.applin.core.P
import ui.applin.core.SetLogo

@Composable
fun ColumnScope.newItemCardContent(x: Int, selectedCardIndex2: MutableIntState, card: AppType) {
    Column(
        modifier = Modifier.clickable {
            selectStudioNewItemCard(
                selectedCardIndex2,
                x
            )
        }
            .padding(0.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp padding sits inside the clickable outer column, so taps on the padding still
        // select the card.
        Column(
            modifier = Modifier.padding(16.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SetLogo(card.logo, 48)
            Br()
            P(card.name)
        }
    }
}
