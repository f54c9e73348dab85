/*
 * Lays out the body of one page card: a full-size clickable column wraps a padded, centered column
 * that shows the card's logo and name. Its click handler is a SelectCardAction that writes this
 * card's index into the shared selectedCardIndex state, so any composable reading that state sees
 * the new selection.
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

internal class PageCardContent(
    private val x: Int,
    private val selectedCardIndex: MutableIntState,
    private val card: PageCard
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(
    scope: ColumnScope,
  ) {
    // Clicking the card selects it
    val onClick = remember(x) { SelectCardAction(x, selectedCardIndex) }
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.clickable(onClick = onClick)
        .padding(0.dp)
        .fillMaxSize(),
      content  = {
        Column(
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
          modifier = Modifier.padding(16.dp)
            .fillMaxSize(),
          content  = {
            SetLogo(card.logo, 48)
            Br()
            P(card.name)
          },
        )
      },
    )
  }
}
