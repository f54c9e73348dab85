package ui.applin.core

import androidx.compose.runtime.MutableState

/** Selects [card] by its index in [cards]. */
class ColorPickerSelect1(
    private val cards: List<String>,
    private val card: String,
    private val selectedCardIndex1: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // A card absent from cards sets -1; duplicates select their first occurrence.
        selectedCardIndex1.value = cards.indexOf(card)
    }
}
