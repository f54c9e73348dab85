package ui.applin.ui

import androidx.compose.runtime.MutableState

/**
 * Text value update logic.
 *
 * Stores the new text in textState.
 *
 * @param textState MutableState holding the current text value.
 * @constructor Creates an ElementListDisplayTextChanged instance with the given textState.
 * @property textState MutableState<String> - The state holding the current text value.
 */
class ElementListDisplayTextChanged(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Stores the text exactly as given, with no trimming or checks; writing the state
        // recomposes whatever reads it.
        textState.value = p1
    }
}
