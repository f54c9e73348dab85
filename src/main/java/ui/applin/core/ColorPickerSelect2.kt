package ui.applin.core

import androidx.compose.runtime.MutableState

/** Selects [card] by its index in [cards2]. */
class ColorPickerSelect2(
    private val cards2: List<String>,
    private val card: String,
    private val selectedCardIndex2: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // A card absent from cards2 sets -1; duplicates select their first occurrence.
        selectedCardIndex2.value = cards2.indexOf(card)
    }
}
