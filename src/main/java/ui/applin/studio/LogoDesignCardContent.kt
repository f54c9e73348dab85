/*
 * Lays out the body of one logo-design card: a clickable column filling the card wraps a centered
 * column, inset by 16dp, that shows the item's logo, title and text. The click handler is built
 * from the card's index and the shared plan state, which LogoDesignItemContent also reads to
 * choose the border color.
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

internal class LogoDesignCardContent(
    private val x: Int,
    private val plan: MutableIntState,
    private val item: LogoDesignItem
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(
    scope: ColumnScope,
  ) {
    // Clicking the card selects this design
    val onClick = remember(x) { NewLogoDesignSelectAction(x, plan) }
    // The outer column has no padding, so the whole card area takes clicks, while the inner column
    // adds the visual inset.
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
            SetLogo(item.logo, 48)
            Br()
            P(item.title, "dark", weight = "bold")
            P(item.text)
          },
        )
      },
    )
  }
}
