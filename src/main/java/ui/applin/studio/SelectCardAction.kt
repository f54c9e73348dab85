/*
 * Click handler that stores its fixed index x into selectedCardIndex; invoke just calls
 * selectCard.
 */
package ui.applin.studio

import androidx.compose.runtime.MutableIntState

internal class SelectCardAction(private val x: Int, private val selectedCardIndex: MutableIntState) :
    () -> Unit {
  override fun invoke() {
    selectCard()
  }

  fun selectCard() {
    selectedCardIndex.intValue = x
  }
}
