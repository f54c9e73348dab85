/*
 * Clears the op state, then calls removePageInEBookAndWizard with the page index and item index it
 * was built with.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import ui.applin.studio.removePageInEBookAndWizard

class RemovePageAction(private val pageIndex: Int, private val itemIndex: Int, private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
        removePageInEBookAndWizard(pageIndex, itemIndex)
    }
}
