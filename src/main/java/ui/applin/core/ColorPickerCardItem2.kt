/*
 * Draws the colour name at index as a CircleCard, using cards3 and the shared selectedCardIndex3
 * to pick the selected card. Clicking writes the name's position in cards3 into that state.
 */
package ui.applin.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ColorPickerCardItem2(
    private val items: List<String>,
    private val cards3: List<String>,
    private val selectedCardIndex3: MutableState<Int>
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ){
        val item = items[index]
        // Positions come from cards3, not items, so both lists may hold different orders.
        val selected = selectedCardIndex3.value == cards3.indexOf(item)
        val onClick = remember(item) { { selectedCardIndex3.value = cards3.indexOf(item) } }

        CircleCard(
            colorName = item,
            isSelected = selected,
            onClick
        )
    }
}
