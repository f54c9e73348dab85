/*
 * Shows one colour name from items as a CircleCard that is marked selected when its position in
 * cards2 equals selectedCardIndex2, and writes that position into the shared state when clicked.
 */
package ui.applin.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ColorPickerCardItem1(
    private val items: List<String>,
    private val cards2: List<String>,
    private val selectedCardIndex2: MutableState<Int>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val card = items[index]
        val selected = selectedCardIndex2.value == cards2.indexOf(card)
        // The lambda is remembered per card, so it is rebuilt only when the entry changes; a name
        // missing from cards2 gives indexOf -1.
        val onClick = remember(card) { { selectedCardIndex2.value = cards2.indexOf(card) } }
        CircleCard(card, selected, onClick)
    }
}
