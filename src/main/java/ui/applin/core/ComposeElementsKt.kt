@file:JvmName("ComposeElementsKt")

package ui.applin.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ui.applin.studio.StudioEditElementButton
import unnamed.getPage

@Composable
fun StudioEeB(onEdit: () -> Unit, index: Int, editMap: String) {
    val depth = editMap.split("/")

    // The button appears only when editMap holds no "/".
    if (depth.size <= 1) {
        StudioEditElementButton({ onEdit() }, index)
    }
}

@Composable
fun box(
    index: Int = -1,
    item: ElementItem,
    modifier: Modifier,
    editMap: String = "",
    pageIndex: Int = 0,
    onRefresh: () -> Unit,
) {
    // A zero size is written back into the item, so the grid never gets zero height.
    if (item.size == 0) item.size = 100

    // Ceiling division: 5 elements in 3 columns give (3 + 5 - 1) / 3 = 2 rows, so size 100 yields
    // 200 dp.
    val rows = (item.columns + item.elements.size - 1) / item.columns
    val height = item.size * rows

    // false on EBook and Wizard pages
    var editable = !setOf("EBook", "Wizard").contains(getPage(pageIndex).type)

    var listStat by remember { mutableStateOf<List<ElementItem>?>(null) }

    // Copies the element list every 100 ms
    LaunchedEffect(index, item, editMap, pageIndex) {
        delay(100)
        while (true) {
            // The state compares structurally, so a new copy recomposes only when the contents
            // differ.
            listStat = item.elements.toList()
            delay(100)
        }
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(containerColor = setColor(item.color)),
        elevation = CardDefaults.cardElevation(defaultElevation = item.elevation.dp),
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(item.columns),
            modifier = Modifier.height(height.dp),
        ) {
            // listStat is null until the first copy, so the grid starts empty.
            items(listStat.orEmpty()) { element ->
                ElementContent(element, index, pageIndex, editMap, editable, onRefresh)
            }
        }
    }
}
