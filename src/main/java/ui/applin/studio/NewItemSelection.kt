/*
 * Reads and writes the new-item dialog's picked listing type, which is held as an index in a
 * shared MutableIntState.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

/** The listing type (its place in UI.appTypes) the new-item dialog has picked. */
fun selectedStudioNewItemCard(selectedCardIndex2: MutableIntState): Int = selectedCardIndex2.intValue

fun selectStudioNewItemCard(selectedCardIndex2: MutableIntState, x: Int) {
    selectedCardIndex2.intValue = x
}
