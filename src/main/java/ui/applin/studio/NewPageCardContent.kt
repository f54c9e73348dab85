/*
 * Fills an app type card with its logo, the Br element and its name, all centred. Clicking
 * anywhere runs a lambda, remembered per index, that stores this index in the shared
 * selectedCardIndex that the enclosing card reads.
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
import ui.applin.core.AppType
import ui.applin.core.Br
import ui.applin.core.P
import ui.applin.core.SetLogo

@Composable
fun ColumnScope.NewPageCardContent(
    index: Int,
    selectedCardIndex: MutableIntState,
    card: AppType
) {
    // Selects this card when it is clicked
    val selectCardClick = remember(index) { { selectedCardIndex.intValue = index } }
    // This column is clickable, has zero padding and fills the card, so a click anywhere in it
    // selects the card.
    Column(
        modifier = Modifier
            .clickable(onClick = selectCardClick)
            .padding(0.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding sits on this inner column, inside the clickable one, so it insets the
        // content without shrinking the click area.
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
