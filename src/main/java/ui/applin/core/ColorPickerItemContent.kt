package ui.applin.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Lazy list item: a color circle, selected when its index in [cards] is the selected one. */
class ColorPickerItemContent(
    private val items: List<*>,
    private val cards: List<String>,
    private val selectedCardIndex1: MutableState<Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val card = items[i] as String
        // Uses indexOf, so duplicate cards share the first index and highlight together; a card
        // missing from cards only matches -1.
        val isSelected = selectedCardIndex1.value == cards.indexOf(card)
        // Rebuilt only when card changes.
        val onClick = remember(card) { ColorPickerSelect1(cards, card, selectedCardIndex1) }
        CircleCard(card, isSelected, onClick)
    }
}
