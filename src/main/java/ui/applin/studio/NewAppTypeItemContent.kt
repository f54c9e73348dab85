/*
 * Renders one selectable app-type card for a given index of a lazy list. Each call reads the
 * StudioCard at that index and draws it with a border whose color depends on whether its index
 * equals selectedCardIndex. A click writes both the index and the card name into the caller's
 * state, so on recomposition the newly chosen card gets the primary border and the previous one
 * loses it.
 */
package ui.applin.studio

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Br
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.setColor

/**
 * The two state holders belong to the caller, so the selection persists across calls made for
 * different indices.
 */
class NewAppTypeItemContent(
    private val items: List<Any?>,
    private val selectedCardIndex: MutableIntState,
    private val selectedCard: MutableState<String>
) {

  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // Every entry in items must be a StudioCard, or this cast throws.
    val item = items[index] as StudioCard
    // Example: with selectedCardIndex at 2, only the card at index 2 gets the "primary" border,
    // and every other card gets "gray-200".
    Card(
        modifier =
            Modifier.width(200.dp)
                .height(200.dp)
                .border(
                    1.dp,
                    setColor(
                        if (index == selectedCardIndex.intValue) "primary"
                        else "gray-200"
                    ),
                    RoundedCornerShape(20.dp)
                ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light")),
        content = {
          Column(
              Modifier.clickable {
                    // Setting the index and the name together keeps the stored index and name
                    // pointing at the same card.
                    selectedCardIndex.intValue = index
                    selectedCard.value = item.name
                  }
                  .padding(0.dp)
                  .fillMaxSize(),
              Arrangement.Center,
              Alignment.CenterHorizontally
          ) {
            Column(
                Modifier.padding(16.dp).fillMaxSize(),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
              // The logo is drawn at size 48 above the card name, with a Br between them.
              SetLogo(item.logo, 48)
              Br()
              P(item.name)
            }
          }
        }
    )
  }
}
