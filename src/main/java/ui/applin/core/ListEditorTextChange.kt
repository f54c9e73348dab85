/*
 * Replaces the entry at x with the typed text, or removes it when the text is blank. For example,
 * typing spaces at x = 1 in [a, b, c] leaves [a, c].
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class ListEditorTextChange(
    private val items: MutableState<List<String>>, private val x: Int
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val currentList = items.value.toMutableList()

        if (newValue.isNotBlank())
            currentList[x] = newValue
        else
            currentList.removeAt(x)

        items.value = currentList
    }
}
