/*
 * Removes the entry at position x from a copy and stores the copy back, leaving the old list
 * object untouched.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

internal class ListEditorRemove(
    private val items: MutableState<List<String>>,
    private val x: Int
): () -> Unit {
    override fun invoke() {
        val currentList = items.value
            .toMutableList()

        currentList.removeAt(x)

        items.value = currentList
    }
}
