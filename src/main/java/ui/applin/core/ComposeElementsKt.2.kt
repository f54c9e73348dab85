package ui.applin.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ui.applin.studio.checkCanEdit

@Composable
fun box(index: Int = -1, item: ElementItem, modifier: Modifier = Modifier, text: String, gridArg: Int, onEdit: () -> Unit) {
    // Read from item.data on first composition only; later changes to item.data do not reach the
    // grid while this stays composed.
    val boxItems: MutableState<List<ElementItem>> = remember { mutableStateOf(item.data ?: listOf()) }

    // Zero means unset: the defaults are written back into item, so they persist for later
    // readers. A zero size gives a 100 dp tall box.
    if (item.size == 0) item.size = 100
    if (item.columns == 0) item.columns = 4
    val height = item.size

    Card(
        modifier = modifier.height(item.size.dp).fillMaxWidth().defaultMinSize(20.dp, 20.dp),
        colors = CardDefaults.cardColors(setColor(item.color))
    ) {
        // Background image under the grid of children
        Box(modifier = Modifier.fillMaxWidth().height(height.dp).background(setColor(item.color))) {
            // Drawn first, so the grid of children sits on top of the cropped cover.
            AsyncImage(
                modifier = Modifier.matchParentSize(),
                model = item.cover,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            LazyVerticalGrid(columns = GridCells.Fixed(item.columns), modifier = Modifier.fillMaxSize()) {
                itemsIndexed(boxItems.value) { _, currentItem ->
                    ChildrenFun(
                        item = currentItem,
                        onEdit = onEdit
                    )
                }
            }
        }
    }
}

@Composable
fun br(item: ElementItem, modifier: Modifier = Modifier) {
    // Unset size gives a 20 dp square gap.
    if (item.size == 0) item.size = 20
    Card(
        modifier = modifier.size(item.size.dp),
        colors = CardDefaults.cardColors(setColor("gone"))
    ) {}
}

@Composable
fun button(index: Int = -1, item: ElementItem, modifier: Modifier, onEdit: () -> Unit) {
    val text: MutableState<String> = remember { mutableStateOf("") }
    if (item.size == 0) item.size = 60

    // A click only records its name here; the next recomposition runs the matching routes, and the
    // callback clears the state so each click runs them once.
    when (text.value) {
        "onClick" -> RunRoutes(item.onClick, { text.value = "" })
        "onLongClick" -> RunRoutes(item.onLongClick, { text.value = "" })
    }

    // In the studio, a click opens the editor when checkCanEdit allows it and never runs routes.
    Button(
        modifier = modifier.fillMaxWidth().height(item.size.dp),
        enabled = item.enable,
        colors = ButtonDefaults.buttonColors(
            containerColor = setColor(item.color.ifEmpty { "primary" }),
            contentColor = setColor(item.textColor.ifEmpty { "white" })),
        shape = RoundedCornerShape((item.radius).dp),
        onClick = { if (isStudio()) { if (checkCanEdit(index)) onEdit() } else text.value = "onClick" }

    ) {
        P(item.text, color = item.textColor.ifEmpty { "white" }, textSize = item.textSize, style = item.textStyle, index = index)
    }
}

@Composable
fun checkbox(index: Int = -1, item: ElementItem, modifier: Modifier) {
    val checkState: MutableState<Boolean> = remember { mutableStateOf(item.check) }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The choice is written to both the local state and item.check, so it outlives this
        // composition.
        Checkbox(checked = checkState.value, onCheckedChange = remember(item) { { checked: Boolean -> checkState.value = checked; item.check = checked } })
        P(item.text, color = item.textColor.ifEmpty { getTextColor(index) }, textSize = item.textSize, style = item.textStyle,
            index = index, modifier = Modifier.padding(top = 10.dp))
    }

}
