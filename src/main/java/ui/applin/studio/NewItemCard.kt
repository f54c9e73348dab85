/*
 * Draws one 200-by-200 rounded card for the item at a list index, but draws nothing for items
 * named Ticket, Order or Chat. The border color depends on whether the shared selection state,
 * read through selectedStudioNewItemCard, equals this index. Taps are handled by the card's inner
 * content, which receives the same state object.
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
import ui.applin.core.AppType
import ui.applin.core.setColor

@Composable
fun LazyItemScope.newItemCard(index: Int, items: List<AppType>, selectedCardIndex2: MutableIntState) {

    val card = items[index]

    // For excluded names nothing is emitted, so the lazy item is left empty rather than removed
    // from the list.
    if (card.name !in setOf("Ticket", "Order", "Chat")) {
        Card(
            modifier = Modifier.width(200.dp).height(200.dp).border(
                1.dp,
                setColor(
                    if (selectedStudioNewItemCard(selectedCardIndex2) == index) "primary" else "gray-200"
                ), RoundedCornerShape(20.dp)
            ),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = setColor("light")),
        ) {
            newItemCardContent(index, selectedCardIndex2, card)
        }
    }
}
