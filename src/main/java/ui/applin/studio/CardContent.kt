/*
 * Renders one selectable card. The whole outer area is clickable and writes this card's index into
 * the shared selected-index state, while an inner padded column centers the card's logo, a break
 * and its name.
 */
package ui.applin.studio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
internal fun CardContent(
    index: Int,
    selectedCardIndex: MutableIntState,
    card: PageCardItem,
) = Column(
    // The click action is remembered per card index
    Modifier.clickable(onClick = remember(index) { SelectCardAction(index, selectedCardIndex) })
        .padding(0.dp).fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The outer column keeps zero padding so the click target covers the whole card, and the 16 dp
    // inset applies only to this inner content.
    Column(
        Modifier.padding(16.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SetLogo(card.logo, 48)
        Br()
        P(card.name)
    }
}
