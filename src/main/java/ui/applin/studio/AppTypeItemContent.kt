/*
 * Draws one 200 by 200 dp rounded card for the app type at the given index. Its 1 dp border is
 * "primary" when the shared selectedCardIndex equals this index and "gray-200" otherwise. With 2
 * selected, only card 2 gets the primary border. NewPageCardContent writes the index on click, so
 * the border follows the selection.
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
fun LazyItemScope.AppTypeItemContent(
    items: List<AppType>,
    selectedCardIndex: MutableIntState,
    index: Int
) {
    // Throws if index is outside items, so the caller must pass a valid position.
    val card = items[index]

    Card(
        modifier = Modifier
            .width(200.dp)
            .height(200.dp)
            .border(
                1.dp, setColor(
                    if (selectedCardIndex.intValue == index) {
                        "primary"
                    } else {
                        "gray-200"
                    }
                ), RoundedCornerShape(20.dp)
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light")),
        content = { NewPageCardContent(index, selectedCardIndex, card) }
    )
}
