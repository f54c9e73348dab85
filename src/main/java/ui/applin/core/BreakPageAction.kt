/*
 * A no-argument callback that clears the op state, then calls breakPageInEBookAndWizard for the
 * page at pageIndex.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState
import ui.applin.studio.breakPageInEBookAndWizard

class BreakPageAction(private val pageIndex: Int, private val op: MutableState<String>) : () -> Unit {
    override fun invoke() {
        op.value = ""
        breakPageInEBookAndWizard(pageIndex)
    }
}
