/*
 * Click handler that stores its captured card index in the shared selection state.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

internal class SelectCardAction(
    private val index: Int,
    private val selectedCardIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedCardIndex.intValue = index
    }
}
