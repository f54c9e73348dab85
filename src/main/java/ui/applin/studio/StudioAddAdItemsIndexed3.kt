/*
 * Draws one selectable plan card for a lazy list, showing the item at an index as a ReleaseCard
 * with its logo, title and text. planState holds the selected index and is shared by every card.
 * Clicking a card writes its index there, and each card reads it again to pick its border color.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.applin.core.Br
import ui.applin.core.P
import ui.applin.core.SetLogo
import ui.applin.core.setColor

class StudioAddAdItemsIndexed3(private val items: List<*>, private val planState: MutableState<Int>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope, idx: Int) {
        // The cast throws if the list holds anything other than ReleaseCard items.
        val it = items[idx] as ReleaseCard
        // The border is primary only when planState equals this index, so a state of 2 highlights
        // the third card. The border and the card get the same 20dp shape, so their corners match.
        Card(Modifier.width(200.dp).height(200.dp).border(1.dp, setColor(if(planState.value == idx){ "primary" } else { "gray-200" }), RoundedCornerShape(20.dp)), RoundedCornerShape(20.dp), CardDefaults.cardColors(containerColor = setColor("light"))) {
            Column(Modifier.clickable { planState.value = idx }.padding(0.dp).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Column(Modifier.padding(16.dp).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                    SetLogo(it.logo, 48)
                    Br()
                    P(it.title, "dark", weight = "bold")
                    P(it.text)
                }
            }
        }
    }
}
