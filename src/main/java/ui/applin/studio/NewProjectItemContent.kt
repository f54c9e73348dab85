/*
 * Draws the lazy-list card for the item at position i with a fixed 200 dp size. The border uses
 * the primary color when the shared selected index equals i, and gray otherwise. A click inside
 * CardContent updates that index, which moves the highlight.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.applin.core.setColor

@Composable
fun LazyItemScope.NewProjectItemContent(
    items: List<PageCardItem>,
    selectedCardIndex: MutableIntState,
    i: Int,
) {
    val card: PageCardItem = items[i]
    val selectedBorder: Color =
        setColor(if (selectedCardIndex.intValue == i) "primary" else "gray-200")
    // The border and the card use the same 20 dp corner radius, so the outline follows the card's
    // rounded shape.
    Card(
        Modifier
            .width(200.dp)
            .height(200.dp)
            .border(1.dp, selectedBorder, RoundedCornerShape(20.dp)),
        RoundedCornerShape(20.dp),
        CardDefaults.cardColors(setColor("light"))
    )
    {
        CardContent(i, selectedCardIndex, card)
    }
}
