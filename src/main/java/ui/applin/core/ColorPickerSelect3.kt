package ui.applin.core

import androidx.compose.runtime.MutableState

/** Selects [card] by its index in [cards3]. */
class ColorPickerSelect3(
    private val cards3: List<String>,
    private val card: String,
    private val selectedCardIndex3: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // A card absent from cards3 sets -1; duplicates select their first occurrence.
        selectedCardIndex3.value = cards3.indexOf(card)
    }
}
