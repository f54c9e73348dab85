/*
 * Draws one fixed-size card in a lazy list for the design at a given index, with a border that
 * depends on whether the shared plan state holds that index. Because plan.intValue is read during
 * composition, changing it redraws the borders. The card's body is passed on to
 * LogoDesignCardContent with the same index and state.
 */
package ui.applin.studio

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.setColor

internal class LogoDesignItemContent(private val items: List<*>, private val plan: MutableIntState) :
    @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The cast throws if the list holds anything other than a LogoDesignItem at this index.
    val item = items[index] as LogoDesignItem
    val modifier = Modifier.width(200.dp).then(Modifier.height(200.dp))
    Card(
      // The selected design gets the primary border color
      modifier = modifier.border(
        1.dp,
        setColor(if (plan.intValue == index) "primary" else "gray-200"),
        RoundedCornerShape(20.dp),
      ),
      shape = RoundedCornerShape(20.dp),
      colors = CardDefaults.cardColors(containerColor = setColor("light")),
      // Called in a lambda: a class standing for a composable function type can't be passed as one.
      content  = { LogoDesignCardContent(index, plan, item)(this) },
    )
  }
}
