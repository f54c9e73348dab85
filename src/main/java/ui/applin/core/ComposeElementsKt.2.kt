/*
 * Renders a box element as a fixed-height Card whose child elements sit in a lazy grid, each drawn
 * by ChildrenFun with the shared onEdit callback. The child list is captured in remembered state
 * on first composition, and the item's size is normalised before it sizes the card.
 */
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
    // Since remember has no key, item.data is read only on first composition, so later changes to
    // it are not shown; null data gives an empty grid.
    val boxItems: MutableState<List<ElementItem>> = remember { mutableStateOf(item.data ?: listOf()) }

    // A size of 0 is written back to the item as 100, giving a 100.dp card instead of a collapsed
    // one.
    if (item.size == 0) item.size = 100
    val height = item.size

    Card(
        modifier = modifier.height(item.size.dp).fillMaxWidth().defaultMinSize(20.dp, 20.dp),
        colors = CardDefaults.cardColors(setColor(item.color))
    ) {
        // GridCells.Fixed rejects zero or negative counts, so item.columns must be positive; 3
        // columns with 7 children give rows of 3, 3 and 1.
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

