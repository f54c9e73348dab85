/*
 * Renders one release entry of a lazy list as a 200 by 200 dp card with 20 dp rounded corners and
 * passes the content to ReleaseCardContent. The border is "primary" when plan.intValue equals this
 * index and "gray-200" otherwise, so clicking a card moves the highlight to it.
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

@Composable
fun ReleaseItemContent(scope: LazyItemScope, index: Int, items: List<Any?>, plan: MutableIntState) {
    // The cast throws if the entry is null or not a ReleaseCard.
    val item = items[index] as ReleaseCard
    Card(
        modifier = Modifier
            .width(200.dp)
            .height(200.dp)
            .border(
                width = 1.dp,
                color = setColor(if (plan.intValue == index) "primary" else "gray-200"),
                shape = RoundedCornerShape(20.dp)
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = setColor("light"))
    ) {
        ReleaseCardContent(index, plan, item)
    }
}
