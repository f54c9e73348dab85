/*
 * Wraps a card index and a selection state as a no-argument callback that calls
 * selectStudioNewItemCard.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

class NewItemSelectAction(
    private val x: Int,
    private val selectedCardIndex2: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectStudioNewItemCard(selectedCardIndex2, x)
    }
}
