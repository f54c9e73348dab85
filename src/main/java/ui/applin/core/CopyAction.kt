/*
 * Clears the shared op state, then passes decryptAES of the item's text to copy.
 */
package ui.applin.core

import androidx.compose.runtime.MutableState

class CopyAction(
    private val item: Chat,
    private val op: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        op.value = ""
        copy(decryptAES(item.text))
    }
}
