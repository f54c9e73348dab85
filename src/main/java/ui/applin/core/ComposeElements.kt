package ui.applin.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.applin.R

private fun setCheckedState(state: MutableState<Boolean>, checked: Boolean){state.value = checked

}
// Updates the checkbox state and stores the new value under the field's key.
private fun onCheckedChange(item: ElementItem, state: MutableState<Boolean>, checked: Boolean){setCheckedState(state, checked)
    // Stores the flag as the text "true" or "false" under "field:" plus the item name, so items
    // that share a name share one stored value. The visible state is set first.
    setKey("field:" + item.name, checked.toString())
}

@Composable
fun code(item: ElementItem, modifier: Modifier) {
    val family = FontFamily(Font(R.font.code))
    // Code is always laid out left to right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // An empty color falls back to "light", and on the text below an empty textColor falls
        // back to "secondary".
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(item.radius.dp),
            colors = CardDefaults.cardColors(containerColor = setColor(item.color.ifEmpty { "light" })),
            elevation = CardDefaults.cardElevation(defaultElevation = item.elevation.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.text,
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = setColor(item.textColor.ifEmpty { "secondary" }),
                    fontSize = item.textSize.sp,
                    fontFamily = family
                )
            }
        }
    }
}

@Composable
fun column(
    index: Int, item: ElementItem, modifier: Modifier,
    key: String = "",
    level: Int = 0,
    onRefresh: () -> Unit,
) {
    // A positive size gives a fixed width in dp (size 120 makes the card 120.dp wide), and zero or
    // less fills the width. Unlike code, an empty color is passed to setColor as is, with no
    // fallback.
    Card(
        modifier = modifier.then(if (item.size > 0) Modifier.width(item.size.dp) else Modifier.fillMaxWidth()),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(item.color)),
        elevation = CardDefaults.cardElevation(defaultElevation = item.elevation.dp)
    ) {
        pageInclude(
            item,
            onRefresh = onRefresh,
            index = index,
            key = key
        )
    }
}
