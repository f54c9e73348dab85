/*
 * Click handler that stores its fixed index x into the selectedCardIndex2 state.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

internal class SecondCardSelectAction(
    private val x: Int,
    private val selectedCardIndex2: MutableIntState
) : () -> Unit {
  override fun invoke() {
    selectCard()
  }

  fun selectCard() {
    selectedCardIndex2.intValue = x
  }
}
